/*
 * Gson-mapped model for a row that holds either a shayari or a category, with the JSON names set
 * by @SerializedName. Each multi-argument constructor fills only one of those shapes and leaves
 * the other fields at 0 or null, so callers must read the getters that match how the item was
 * built.
 */
package com.ralveren.a2lines.model;

import com.google.gson.annotations.SerializedName;

public class ShayariItem {
    /**
     * Kept as an int rather than a boolean, so Gson expects a number for this field, and
     * getBookmarked returns it unchanged.
     */
    @SerializedName("isBookmarked")
    private int isBookmarked;

    @SerializedName("shayari_id")
    private int shayari_id;

    @SerializedName("shayari_text")
    private String shayari_text;

    @SerializedName("category_id")
    private int category_id;

    @SerializedName("parent_category_id")
    private int parent_category_id;

    @SerializedName("category_name")
    private String category_name;

    public ShayariItem() {
    }

    /**
     * Category shape: shayari_id stays 0 and shayari_text stays null.
     */
    public ShayariItem(int category_id, int parent_id, String name) {
        this.category_id = category_id;
        this.parent_category_id = parent_id;
        this.category_name = name;
    }

    /**
     * Shayari shape: parent_category_id stays 0 and category_name stays null.
     */
    public ShayariItem(int shayari_id, String shayari_text, int category_id) {
        this.shayari_id = shayari_id;
        this.shayari_text = shayari_text;
        this.category_id = category_id;
    }

    public int getBookmarked() {
        return isBookmarked;
    }

    public void setBookmarked(int isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    public void setShayariText(String shayari) {
        this.shayari_text = shayari;
    }

    public String getShayariText() {
        return shayari_text;
    }

    public void setShayariId(int id) {
        this.shayari_id = id;
    }

    public int getShayariId() {
        return shayari_id;
    }

    public void setCategoryId(int id) {
        this.category_id = id;
    }

    public String getCategoryName() {
        return category_name;
    }

    public int getParentCategoryId() {
        return parent_category_id;
    }

    public int getCategoryId() {
        return category_id;
    }
}
