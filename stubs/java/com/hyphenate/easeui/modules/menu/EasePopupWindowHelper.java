// Stand-in for EaseIMKit's EasePopupWindowHelper (ease-im-kit): a message's long-press menu, shown as a popup
// menu of its visible items.
package com.hyphenate.easeui.modules.menu;

import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EasePopupWindowHelper {
    private final List<MenuItemBean> items = new ArrayList<>();

    public void addItemMenu(MenuItemBean item) {
        items.add(item);
    }

    public void findItemVisible(int id, boolean visible) {
        for (MenuItemBean item : items) {
            if (item.getItemId() == id) {
                item.visible = visible;
            }
        }
    }

    public void show(View anchor, Consumer<MenuItemBean> onClick) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        for (MenuItemBean item : items) {
            if (item.visible) {
                menu.getMenu().add(0, item.getItemId(), 0, item.getTitle());
            }
        }
        menu.setOnMenuItemClickListener(menuItem -> {
            for (MenuItemBean item : items) {
                if (item.getItemId() == menuItem.getItemId()) {
                    onClick.accept(item);
                }
            }
            return true;
        });
        menu.show();
    }
}
