package com.dravinix.botania_reliquary.items;

/**
 * The tool skin item as the mod registers it, one metadata per skin.
 */
public class ToolSkinItem extends SkinnedRelicItem {

    /**
     * Adds nothing to SkinnedRelicItem; only the name is passed on.
     */
    public ToolSkinItem(String name) {
        super(name);
    }
}
