/*
 * Restyles MainActivity's screen while its sliding drawer is dragged, and restores the resting
 * look when a drag ends with the menu closed. It shares the static MainActivity.isMenuDragOpen
 * flag, so the open styling is applied once per opening and not on every drag start.
 */
package com.melbebex.yachtsmarina;

import android.view.View;

import com.yarolegovich.slidingrootnav.callback.DragStateListener;

import app.action.AppUtils;

public final class DragListener implements DragStateListener{

    @Override
    public final void onDragStart() {
        // Skipped when the last drag ended open. The inset grows with the screen class: small 3
        // dp, normal 6, large 9, extra-large 13. With no size flag set, the margins stay as they
        // are.
        if(!MainActivity.isMenuDragOpen){
            AppUtils.setStatusBarColor(MainActivity.instance, "#172d45");
            MainActivity.roundedEdgeContainer.setVisibility(View.VISIBLE);
            if(MainActivity.isSmallScreen){
                MainActivity.setContentMargin(3, MainActivity.bgContainer);
            }else if(MainActivity.isNormalScreen){
                MainActivity.setContentMargin(6, MainActivity.bgContainer);
            }else if(MainActivity.isLargeScreen){
                MainActivity.setContentMargin(9,MainActivity.bgContainer);
            }else if(MainActivity.isXLargeScreen){
                MainActivity.setContentMargin(13,MainActivity.bgContainer);
            }
        }
    }

    @Override
    public final void onDragEnd(boolean isMenuOpened) {
        // Recorded first, so the next onDragStart knows whether the menu is already open.
        MainActivity.isMenuDragOpen = isMenuOpened;
        if(MainActivity.isMenuDragOpen){
            //Menu is expanded
        }else{
            //Menu was colapsed
            MainActivity.burgerIcon.setImageResource(R.drawable.burger_icon);
            AppUtils.setStatusBarColor(MainActivity.instance, "#1f3950");
            MainActivity.roundedEdgeContainer.setVisibility(View.GONE);
            MainActivity.setContentMargin(0,MainActivity.bgContainer);
        }
    }
}
