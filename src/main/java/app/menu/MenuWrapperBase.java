package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import h0.h_2;

/**
 * Keeps one wrapper per w0.b_2 item and per w0.c_2 submenu, so wrapping the same object again
 * returns the same wrapper.
 */
public abstract class MenuWrapperBase {

    public final Context context;
    public h_2<w0.b_2, MenuItem> menuItemWrappers;
    public h_2<w0.c_2, SubMenu> subMenuWrappers;

    public MenuWrapperBase(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem){
        if (menuItem instanceof w0.b_2) {
            w0.b_2 supportMenuItem = (w0.b_2) menuItem;
            // Each map is created on first use. The first call skips the lookup because the map is
            // still empty.
            if (menuItemWrappers == null) {
                menuItemWrappers = new h_2<>();
            } else {
                MenuItem wrappedMenuItem = menuItemWrappers.getOrDefault(menuItem, null);
                if (wrappedMenuItem != null) {
                    return wrappedMenuItem;
                }
            }
            menuItem = new MenuItemWrapper(context, supportMenuItem);
            menuItemWrappers.put(supportMenuItem, menuItem);
        }
        // Items that are not w0.b_2 are returned unchanged and not cached.
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof w0.c_2) {
            w0.c_2 supportSubMenu = (w0.c_2) subMenu;
            if (subMenuWrappers == null) {
                subMenuWrappers = new h_2<>();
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
        // Submenus that are not w0.c_2 are returned unchanged.
        return subMenu;
    }
}
