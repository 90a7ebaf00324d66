// Stand-in for EaseIMKit's OnMenuChangeListener (ease-im-kit): the owner's say over a message's long-press menu.
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;

public interface OnMenuChangeListener {
    void onPreMenu(EasePopupWindowHelper helper, EMMessage message);

    /** True when the owner handled the item. */
    boolean onMenuItemClick(MenuItemBean item, EMMessage message);
}
