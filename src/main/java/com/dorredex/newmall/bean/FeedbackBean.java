/*
 * A selectable reason entry: the constructor fixes id and name, and select is the only mutable
 * part.
 */
package com.dorredex.newmall.bean;

/**
 * 可勾选的原因(退款/退货/换货)
 */
public class FeedbackBean {
    private boolean select;
    private String id;
    private String name;

    public FeedbackBean(boolean select, String id, String name) {
        this.select = select;
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this entry; other entries' flags are left as they are.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
