package unnamed;

/** A row of the catalogue: its id and name. */
public class CategoryItem {
    public int id;
    public String name;

    public CategoryItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
