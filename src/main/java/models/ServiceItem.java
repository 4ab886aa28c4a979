/*
 * Holds title, description and icon resource ids. The no-argument constructor leaves all three at
 * 0.
 */
package models;

public class ServiceItem {
    public int titleRes;
    public int descRes;
    public int iconRes;

    public ServiceItem() {
    }

    public ServiceItem(int titleRes, int descRes, int iconRes) {
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.iconRes = iconRes;
    }
}
