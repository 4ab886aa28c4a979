/*
 * Mutable record for one list row: its position, a label in each of three languages, a color,
 * three icon values, and flags for selection and a top margin.
 */
package app.drawer;

public class DrawerItem {
    public int index;
    public String labelEn;
    public String labelFr;
    public String labelAr;
    public int textColor;
    public int icon;
    public int normalIcon;
    public int selectedIcon;
    public boolean isSelected;
    public boolean hasTopMargin;

    /**
     * Only copies the arguments; nothing is checked, so null labels or zero resource values are
     * stored as given.
     */
    public DrawerItem(int index, String labelEn, String labelFr, String labelAr, int textColor, int icon,
                      int normalIcon, int selectedIcon, boolean isSelected, boolean hasTopMargin) {
        this.index = index;
        this.labelEn = labelEn;
        this.labelFr = labelFr;
        this.labelAr = labelAr;
        this.textColor = textColor;
        this.icon = icon;
        this.normalIcon = normalIcon;
        this.selectedIcon = selectedIcon;
        this.isSelected = isSelected;
        this.hasTopMargin = hasTopMargin;
    }
}
