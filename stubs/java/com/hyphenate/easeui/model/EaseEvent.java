// Stand-in for EaseIMKit's EaseEvent (ease-im-kit): a change posted on the app's event bus.
package com.hyphenate.easeui.model;

public class EaseEvent {
    public enum TYPE { MESSAGE, GROUP, CONTACT, NOTIFY }

    public String event;
    public TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }
}
