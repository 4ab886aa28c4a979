/*
 * Holds int title, icon and image values for one service entry.
 */
package models;

public class ServiceEntry {
    public int title;
    public int icon;
    public int image;

    public ServiceEntry(int title, int icon, int image) {
        this.title = title;
        this.icon = icon;
        this.image = image;
    }
}
