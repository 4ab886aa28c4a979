/*
 * Base class for menu wrappers that keeps two caches. One maps a SupportMenuItem to its
 * MenuItemWrapper and the other maps a SupportSubMenu to its SubMenuWrapper. Each wrap method
 * looks up its cache, builds and stores a new wrapper on a miss, and returns the cached or new
 * wrapper. Plain MenuItem and SubMenu objects pass through untouched.
 */
package app.menu;

import android.content.Context;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * Keeps one wrapper per SupportMenuItem and per SupportSubMenu, so wrapping the same object again
 * returns the same wrapper.
 */
public abstract class MenuWrapperBase {

    public final Context context;
    public ArrayMap<SupportMenuItem, MenuItem> menuItemWrappers;
    public ArrayMap<SupportSubMenu, SubMenu> subMenuWrappers;

    public MenuWrapperBase(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem){
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            // Both maps stay null until the first wrap of their kind; on that call the map is
            // created empty, so the lookup is skipped and a wrapper is built straight away.
            if (menuItemWrappers == null) {
                menuItemWrappers = new ArrayMap<>();
            } else {
                MenuItem wrappedMenuItem = menuItemWrappers.getOrDefault(menuItem, null);
                if (wrappedMenuItem != null) {
                    return wrappedMenuItem;
                }
            }
            // Every wrapper gets the context passed to this base constructor.
            menuItem = new MenuItemWrapper(context, supportMenuItem);
            menuItemWrappers.put(supportMenuItem, menuItem);
        }
        // Items that are not SupportMenuItem are returned unchanged and not cached.
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (subMenuWrappers == null) {
                subMenuWrappers = new ArrayMap<>();
            } else {
                SubMenu wrappedSubMenu = subMenuWrappers.getOrDefault(subMenu, null);
                if (wrappedSubMenu != null) {
                    return wrappedSubMenu;
                }
            }
            SubMenu wrappedSubMenu = new SubMenuWrapper(context, supportSubMenu);
            subMenuWrappers.put(supportSubMenu, wrappedSubMenu);
            return wrappedSubMenu;
        }
        // Submenus that are not SupportSubMenu are returned unchanged.
        return subMenu;
    }
}
