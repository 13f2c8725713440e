/*
 * Serializable category record with an id, two display names and a slug; toString keeps Object's
 * default text.
 */
package app.data.entity;

import java.io.Serializable;

public class Category implements Serializable {
    public int id;
    public String englishName;
    public String burmeseName;
    public String slug;

    @Override
    public String toString() {
        return super.toString();
    }
}
