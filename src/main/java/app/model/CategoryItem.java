package app.model;

/**
 * One row of CATEGORY_NAME: its id and its name, both as text.
 */
public final class CategoryItem {
    public final String id;
    public final String name;

    public CategoryItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
