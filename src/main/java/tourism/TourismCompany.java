/*
 * Plain holder of four resource ids for a tourism company entry.
 */
package tourism;

public class TourismCompany {
    public int titleRes;
    public int descRes;
    public int imageRes;
    public int websiteRes;
}
