// Stand-in for FTB Library's icon: remembers the texture or item id it shows; never drawn here.
package com.feed_the_beast.ftblib.lib.icon;

public class Icon {
    public final String id;

    private Icon(String id) {
        this.id = id;
    }

    public static Icon getIcon(String id) {
        return new Icon(id);
    }
}
