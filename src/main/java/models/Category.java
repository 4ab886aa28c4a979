/*
 * Holds a category title in three languages and a drawable id.
 */
package models;

public class Category {
    public String titleEn;
    public String titleAr;
    public String titleFr;
    public int drawable;
}
