/*
 * Holds a home shortcut's title, an image string and an icon resource id.
 */
package models;

public class HomeShortcut {
    public String title;
    public String image;
    public int iconRes;
}
