/*
 * Immutable entry of the chat's extra-menu grid: the drawable resource id of its icon and its
 * display name.
 */
package com.example.havi.bean;

/**
 * 更多菜单项：图标与名称
 */
public class MoreMenuBean {
    private final int drawableId;
    private final String menuName;

    public MoreMenuBean(int drawableId, String menuName) {
        this.drawableId = drawableId;
        this.menuName = menuName;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getMenuName() {
        return menuName;
    }
}
