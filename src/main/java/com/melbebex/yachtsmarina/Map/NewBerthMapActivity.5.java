package com.melbebex.yachtsmarina.Map;

import android.view.View;
import android.widget.LinearLayout;

import app.action.AppSessionState;

import base.BaseActivity;

/**
 * Paints a fixed set of berth views from the shared berth states. The order of the blocks in
 * refreshBerthBackgrounds ties each view to a list index; the field names and the order of these
 * declarations do not. Adding, removing or moving a berth means changing the field, its view
 * binding and its block in refreshBerthBackgrounds together. Otherwise every later berth picks up
 * a neighbour's state.
 */
public class NewBerthMapActivity extends BaseActivity {

    /**
     * A1 to A3 are painted from list indices 0 to 2, so the index is the berth number minus one.
     * For example, berthA2Container reads index 1.
     */
    public LinearLayout berthA1Container;
    public LinearLayout berthA2Container;
    public LinearLayout berthA3Container;
    /**
     * B1 to B3 read indices 3 to 5. There are no B4 to B6 container fields; indices 6 to 8 go to
     * berthSlot6, berthSlot7 and berthSlot8, declared further down.
     */
    public LinearLayout berthB1Container;
    public LinearLayout berthB2Container;
    public LinearLayout berthB3Container;
    /**
     * B7 to B40 read indices 9 to 42, which is the berth number plus two. For example, B7 reads 9,
     * B20 reads 22 and B40 reads 42. The shift of two comes from the three slot views taking
     * indices 6 to 8 right after B3 at index 5.
     */
    public LinearLayout berthB7Container;
    public LinearLayout berthB8Container;
    public LinearLayout berthB9Container;
    public LinearLayout berthB10Container;
    public LinearLayout berthB11Container;
    public LinearLayout berthB12Container;
    public LinearLayout berthB13Container;
    public LinearLayout berthB14Container;
    public LinearLayout berthB15Container;
    public LinearLayout berthB16Container;
    public LinearLayout berthB17Container;
    public LinearLayout berthB18Container;
    public LinearLayout berthB19Container;
    public LinearLayout berthB20Container;
    public LinearLayout berthB21Container;
    public LinearLayout berthB22Container;
    public LinearLayout berthB23Container;
    public LinearLayout berthB24Container;
    public LinearLayout berthB25Container;
    public LinearLayout berthB26Container;
    public LinearLayout berthB27Container;
    public LinearLayout berthB28Container;
    public LinearLayout berthB29Container;
    public LinearLayout berthB30Container;
    public LinearLayout berthB31Container;
    public LinearLayout berthB32Container;
    public LinearLayout berthB33Container;
    public LinearLayout berthB34Container;
    public LinearLayout berthB35Container;
    public LinearLayout berthB36Container;
    public LinearLayout berthB37Container;
    public LinearLayout berthB38Container;
    public LinearLayout berthB39Container;
    public LinearLayout berthB40Container;
    /**
     * C1 to C59 read indices 44 to 102, which is the berth number plus 43. For example, C1 reads
     * 44, C30 reads 73 and C59 reads 102. Index 43, between B40 and C1, goes to berthSlot43.
     */
    public LinearLayout berthC1Container;
    public LinearLayout berthC2Container;
    public LinearLayout berthC3Container;
    public LinearLayout berthC4Container;
    public LinearLayout berthC5Container;
    public LinearLayout berthC6Container;
    public LinearLayout berthC7Container;
    public LinearLayout berthC8Container;
    public LinearLayout berthC9Container;
    public LinearLayout berthC10Container;
    public LinearLayout berthC11Container;
    public LinearLayout berthC12Container;
    public LinearLayout berthC13Container;
    public LinearLayout berthC14Container;
    public LinearLayout berthC15Container;
    public LinearLayout berthC16Container;
    public LinearLayout berthC17Container;
    public LinearLayout berthC18Container;
    public LinearLayout berthC19Container;
    public LinearLayout berthC20Container;
    public LinearLayout berthC21Container;
    public LinearLayout berthC22Container;
    public LinearLayout berthC23Container;
    public LinearLayout berthC24Container;
    public LinearLayout berthC25Container;
    public LinearLayout berthC26Container;
    public LinearLayout berthC27Container;
    public LinearLayout berthC28Container;
    public LinearLayout berthC29Container;
    public LinearLayout berthC30Container;
    public LinearLayout berthC31Container;
    public LinearLayout berthC32Container;
    public LinearLayout berthC33Container;
    public LinearLayout berthC34Container;
    public LinearLayout berthC35Container;
    public LinearLayout berthC36Container;
    public LinearLayout berthC37Container;
    public LinearLayout berthC38Container;
    public LinearLayout berthC39Container;
    public LinearLayout berthC40Container;
    public LinearLayout berthC41Container;
    public LinearLayout berthC42Container;
    public LinearLayout berthC43Container;
    public LinearLayout berthC44Container;
    public LinearLayout berthC45Container;
    public LinearLayout berthC46Container;
    public LinearLayout berthC47Container;
    public LinearLayout berthC48Container;
    public LinearLayout berthC49Container;
    public LinearLayout berthC50Container;
    public LinearLayout berthC51Container;
    public LinearLayout berthC52Container;
    public LinearLayout berthC53Container;
    public LinearLayout berthC54Container;
    public LinearLayout berthC55Container;
    public LinearLayout berthC56Container;
    public LinearLayout berthC57Container;
    public LinearLayout berthC58Container;
    public LinearLayout berthC59Container;
    /**
     * The number in each of these four names equals the list index painted onto it: 6, 7, 8 and
     * 43. Renumbering the list without renaming these fields makes the names wrong.
     */
    public LinearLayout berthSlot6;
    public LinearLayout berthSlot7;
    public LinearLayout berthSlot8;
    public LinearLayout berthSlot43;

    // Sets each berth view's background from its entry in the shared berth state list.
    public final void refreshBerthBackgrounds () {

        if (AppSessionState.berthStates.get(0).isEnabled()) {
            berthA1Container.setBackgroundResource((AppSessionState.berthStates.get(0).isSelected()) ? AppSessionState.berthStates.get(0).getSelectedBackground() : AppSessionState.berthStates.get(0).getDefaultBackground());
        }
        else {
            berthA1Container.setBackgroundResource(AppSessionState.berthStates.get(0).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(1).isEnabled()) {
            berthA2Container.setBackgroundResource((AppSessionState.berthStates.get(1).isSelected()) ? AppSessionState.berthStates.get(1).getSelectedBackground() : AppSessionState.berthStates.get(1).getDefaultBackground());
        }
        else {
            berthA2Container.setBackgroundResource(AppSessionState.berthStates.get(1).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(2).isEnabled()) {
            berthA3Container.setBackgroundResource((AppSessionState.berthStates.get(2).isSelected()) ? AppSessionState.berthStates.get(2).getSelectedBackground() : AppSessionState.berthStates.get(2).getDefaultBackground());
        }
        else {
            berthA3Container.setBackgroundResource(AppSessionState.berthStates.get(2).getDisabledBackground());
        }

        // B1 starts at index 3, right after A3 at index 2. The last three blocks used indices 0 to
        // 2.
        if (AppSessionState.berthStates.get(3).isEnabled()) {
            berthB1Container.setBackgroundResource((AppSessionState.berthStates.get(3).isSelected()) ? AppSessionState.berthStates.get(3).getSelectedBackground() : AppSessionState.berthStates.get(3).getDefaultBackground());
        }
        else {
            berthB1Container.setBackgroundResource(AppSessionState.berthStates.get(3).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(4).isEnabled()) {
            berthB2Container.setBackgroundResource((AppSessionState.berthStates.get(4).isSelected()) ? AppSessionState.berthStates.get(4).getSelectedBackground() : AppSessionState.berthStates.get(4).getDefaultBackground());
        }
        else {
            berthB2Container.setBackgroundResource(AppSessionState.berthStates.get(4).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(5).isEnabled()) {
            berthB3Container.setBackgroundResource((AppSessionState.berthStates.get(5).isSelected()) ? AppSessionState.berthStates.get(5).getSelectedBackground() : AppSessionState.berthStates.get(5).getDefaultBackground());
        }
        else {
            berthB3Container.setBackgroundResource(AppSessionState.berthStates.get(5).getDisabledBackground());
        }

        // Indices 6 to 8 go to the slot views and not to B containers. Keep these three blocks
        // between B3 (index 5) and B7 (index 9), or the B offset of plus two below no longer
        // holds.
        if (AppSessionState.berthStates.get(6).isEnabled()) {
            berthSlot6.setBackgroundResource((AppSessionState.berthStates.get(6).isSelected()) ? AppSessionState.berthStates.get(6).getSelectedBackground() : AppSessionState.berthStates.get(6).getDefaultBackground());
        }
        else {
            berthSlot6.setBackgroundResource(AppSessionState.berthStates.get(6).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(7).isEnabled()) {
            berthSlot7.setBackgroundResource((AppSessionState.berthStates.get(7).isSelected()) ? AppSessionState.berthStates.get(7).getSelectedBackground() : AppSessionState.berthStates.get(7).getDefaultBackground());
        }
        else {
            berthSlot7.setBackgroundResource(AppSessionState.berthStates.get(7).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(8).isEnabled()) {
            berthSlot8.setBackgroundResource((AppSessionState.berthStates.get(8).isSelected()) ? AppSessionState.berthStates.get(8).getSelectedBackground() : AppSessionState.berthStates.get(8).getDefaultBackground());
        }
        else {
            berthSlot8.setBackgroundResource(AppSessionState.berthStates.get(8).getDisabledBackground());
        }

        // From here to index 42, each B berth reads its number plus two. B7 reads 9 and B8 reads
        // 10.
        if (AppSessionState.berthStates.get(9).isEnabled()) {
            berthB7Container.setBackgroundResource((AppSessionState.berthStates.get(9).isSelected()) ? AppSessionState.berthStates.get(9).getSelectedBackground() : AppSessionState.berthStates.get(9).getDefaultBackground());
        }
        else {
            berthB7Container.setBackgroundResource(AppSessionState.berthStates.get(9).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(10).isEnabled()) {
            berthB8Container.setBackgroundResource((AppSessionState.berthStates.get(10).isSelected()) ? AppSessionState.berthStates.get(10).getSelectedBackground() : AppSessionState.berthStates.get(10).getDefaultBackground());
        }
        else {
            berthB8Container.setBackgroundResource(AppSessionState.berthStates.get(10).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(11).isEnabled()) {
            berthB9Container.setBackgroundResource((AppSessionState.berthStates.get(11).isSelected()) ? AppSessionState.berthStates.get(11).getSelectedBackground() : AppSessionState.berthStates.get(11).getDefaultBackground());
        }
        else {
            berthB9Container.setBackgroundResource(AppSessionState.berthStates.get(11).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(12).isEnabled()) {
            berthB10Container.setBackgroundResource((AppSessionState.berthStates.get(12).isSelected()) ? AppSessionState.berthStates.get(12).getSelectedBackground() : AppSessionState.berthStates.get(12).getDefaultBackground());
        }
        else {
            berthB10Container.setBackgroundResource(AppSessionState.berthStates.get(12).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(13).isEnabled()) {
            berthB11Container.setBackgroundResource((AppSessionState.berthStates.get(13).isSelected()) ? AppSessionState.berthStates.get(13).getSelectedBackground() : AppSessionState.berthStates.get(13).getDefaultBackground());
        }
        else {
            berthB11Container.setBackgroundResource(AppSessionState.berthStates.get(13).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(14).isEnabled()) {
            berthB12Container.setBackgroundResource((AppSessionState.berthStates.get(14).isSelected()) ? AppSessionState.berthStates.get(14).getSelectedBackground() : AppSessionState.berthStates.get(14).getDefaultBackground());
        }
        else {
            berthB12Container.setBackgroundResource(AppSessionState.berthStates.get(14).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(15).isEnabled()) {
            berthB13Container.setBackgroundResource((AppSessionState.berthStates.get(15).isSelected()) ? AppSessionState.berthStates.get(15).getSelectedBackground() : AppSessionState.berthStates.get(15).getDefaultBackground());
        }
        else {
            berthB13Container.setBackgroundResource(AppSessionState.berthStates.get(15).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(16).isEnabled()) {
            berthB14Container.setBackgroundResource((AppSessionState.berthStates.get(16).isSelected()) ? AppSessionState.berthStates.get(16).getSelectedBackground() : AppSessionState.berthStates.get(16).getDefaultBackground());
        }
        else {
            berthB14Container.setBackgroundResource(AppSessionState.berthStates.get(16).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(17).isEnabled()) {
            berthB15Container.setBackgroundResource((AppSessionState.berthStates.get(17).isSelected()) ? AppSessionState.berthStates.get(17).getSelectedBackground() : AppSessionState.berthStates.get(17).getDefaultBackground());
        }
        else {
            berthB15Container.setBackgroundResource(AppSessionState.berthStates.get(17).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(18).isEnabled()) {
            berthB16Container.setBackgroundResource((AppSessionState.berthStates.get(18).isSelected()) ? AppSessionState.berthStates.get(18).getSelectedBackground() : AppSessionState.berthStates.get(18).getDefaultBackground());
        }
        else {
            berthB16Container.setBackgroundResource(AppSessionState.berthStates.get(18).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(19).isEnabled()) {
            berthB17Container.setBackgroundResource((AppSessionState.berthStates.get(19).isSelected()) ? AppSessionState.berthStates.get(19).getSelectedBackground() : AppSessionState.berthStates.get(19).getDefaultBackground());
        }
        else {
            berthB17Container.setBackgroundResource(AppSessionState.berthStates.get(19).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(20).isEnabled()) {
            berthB18Container.setBackgroundResource((AppSessionState.berthStates.get(20).isSelected()) ? AppSessionState.berthStates.get(20).getSelectedBackground() : AppSessionState.berthStates.get(20).getDefaultBackground());
        }
        else {
            berthB18Container.setBackgroundResource(AppSessionState.berthStates.get(20).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(21).isEnabled()) {
            berthB19Container.setBackgroundResource((AppSessionState.berthStates.get(21).isSelected()) ? AppSessionState.berthStates.get(21).getSelectedBackground() : AppSessionState.berthStates.get(21).getDefaultBackground());
        }
        else {
            berthB19Container.setBackgroundResource(AppSessionState.berthStates.get(21).getDisabledBackground());
        }

        // B20 reads index 22, which is 20 plus 2, halfway through the B run.
        if (AppSessionState.berthStates.get(22).isEnabled()) {
            berthB20Container.setBackgroundResource((AppSessionState.berthStates.get(22).isSelected()) ? AppSessionState.berthStates.get(22).getSelectedBackground() : AppSessionState.berthStates.get(22).getDefaultBackground());
        }
        else {
            berthB20Container.setBackgroundResource(AppSessionState.berthStates.get(22).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(23).isEnabled()) {
            berthB21Container.setBackgroundResource((AppSessionState.berthStates.get(23).isSelected()) ? AppSessionState.berthStates.get(23).getSelectedBackground() : AppSessionState.berthStates.get(23).getDefaultBackground());
        }
        else {
            berthB21Container.setBackgroundResource(AppSessionState.berthStates.get(23).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(24).isEnabled()) {
            berthB22Container.setBackgroundResource((AppSessionState.berthStates.get(24).isSelected()) ? AppSessionState.berthStates.get(24).getSelectedBackground() : AppSessionState.berthStates.get(24).getDefaultBackground());
        }
        else {
            berthB22Container.setBackgroundResource(AppSessionState.berthStates.get(24).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(25).isEnabled()) {
            berthB23Container.setBackgroundResource((AppSessionState.berthStates.get(25).isSelected()) ? AppSessionState.berthStates.get(25).getSelectedBackground() : AppSessionState.berthStates.get(25).getDefaultBackground());
        }
        else {
            berthB23Container.setBackgroundResource(AppSessionState.berthStates.get(25).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(26).isEnabled()) {
            berthB24Container.setBackgroundResource((AppSessionState.berthStates.get(26).isSelected()) ? AppSessionState.berthStates.get(26).getSelectedBackground() : AppSessionState.berthStates.get(26).getDefaultBackground());
        }
        else {
            berthB24Container.setBackgroundResource(AppSessionState.berthStates.get(26).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(27).isEnabled()) {
            berthB25Container.setBackgroundResource((AppSessionState.berthStates.get(27).isSelected()) ? AppSessionState.berthStates.get(27).getSelectedBackground() : AppSessionState.berthStates.get(27).getDefaultBackground());
        }
        else {
            berthB25Container.setBackgroundResource(AppSessionState.berthStates.get(27).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(28).isEnabled()) {
            berthB26Container.setBackgroundResource((AppSessionState.berthStates.get(28).isSelected()) ? AppSessionState.berthStates.get(28).getSelectedBackground() : AppSessionState.berthStates.get(28).getDefaultBackground());
        }
        else {
            berthB26Container.setBackgroundResource(AppSessionState.berthStates.get(28).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(29).isEnabled()) {
            berthB27Container.setBackgroundResource((AppSessionState.berthStates.get(29).isSelected()) ? AppSessionState.berthStates.get(29).getSelectedBackground() : AppSessionState.berthStates.get(29).getDefaultBackground());
        }
        else {
            berthB27Container.setBackgroundResource(AppSessionState.berthStates.get(29).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(30).isEnabled()) {
            berthB28Container.setBackgroundResource((AppSessionState.berthStates.get(30).isSelected()) ? AppSessionState.berthStates.get(30).getSelectedBackground() : AppSessionState.berthStates.get(30).getDefaultBackground());
        }
        else {
            berthB28Container.setBackgroundResource(AppSessionState.berthStates.get(30).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(31).isEnabled()) {
            berthB29Container.setBackgroundResource((AppSessionState.berthStates.get(31).isSelected()) ? AppSessionState.berthStates.get(31).getSelectedBackground() : AppSessionState.berthStates.get(31).getDefaultBackground());
        }
        else {
            berthB29Container.setBackgroundResource(AppSessionState.berthStates.get(31).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(32).isEnabled()) {
            berthB30Container.setBackgroundResource((AppSessionState.berthStates.get(32).isSelected()) ? AppSessionState.berthStates.get(32).getSelectedBackground() : AppSessionState.berthStates.get(32).getDefaultBackground());
        }
        else {
            berthB30Container.setBackgroundResource(AppSessionState.berthStates.get(32).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(33).isEnabled()) {
            berthB31Container.setBackgroundResource((AppSessionState.berthStates.get(33).isSelected()) ? AppSessionState.berthStates.get(33).getSelectedBackground() : AppSessionState.berthStates.get(33).getDefaultBackground());
        }
        else {
            berthB31Container.setBackgroundResource(AppSessionState.berthStates.get(33).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(34).isEnabled()) {
            berthB32Container.setBackgroundResource((AppSessionState.berthStates.get(34).isSelected()) ? AppSessionState.berthStates.get(34).getSelectedBackground() : AppSessionState.berthStates.get(34).getDefaultBackground());
        }
        else {
            berthB32Container.setBackgroundResource(AppSessionState.berthStates.get(34).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(35).isEnabled()) {
            berthB33Container.setBackgroundResource((AppSessionState.berthStates.get(35).isSelected()) ? AppSessionState.berthStates.get(35).getSelectedBackground() : AppSessionState.berthStates.get(35).getDefaultBackground());
        }
        else {
            berthB33Container.setBackgroundResource(AppSessionState.berthStates.get(35).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(36).isEnabled()) {
            berthB34Container.setBackgroundResource((AppSessionState.berthStates.get(36).isSelected()) ? AppSessionState.berthStates.get(36).getSelectedBackground() : AppSessionState.berthStates.get(36).getDefaultBackground());
        }
        else {
            berthB34Container.setBackgroundResource(AppSessionState.berthStates.get(36).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(37).isEnabled()) {
            berthB35Container.setBackgroundResource((AppSessionState.berthStates.get(37).isSelected()) ? AppSessionState.berthStates.get(37).getSelectedBackground() : AppSessionState.berthStates.get(37).getDefaultBackground());
        }
        else {
            berthB35Container.setBackgroundResource(AppSessionState.berthStates.get(37).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(38).isEnabled()) {
            berthB36Container.setBackgroundResource((AppSessionState.berthStates.get(38).isSelected()) ? AppSessionState.berthStates.get(38).getSelectedBackground() : AppSessionState.berthStates.get(38).getDefaultBackground());
        }
        else {
            berthB36Container.setBackgroundResource(AppSessionState.berthStates.get(38).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(39).isEnabled()) {
            berthB37Container.setBackgroundResource((AppSessionState.berthStates.get(39).isSelected()) ? AppSessionState.berthStates.get(39).getSelectedBackground() : AppSessionState.berthStates.get(39).getDefaultBackground());
        }
        else {
            berthB37Container.setBackgroundResource(AppSessionState.berthStates.get(39).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(40).isEnabled()) {
            berthB38Container.setBackgroundResource((AppSessionState.berthStates.get(40).isSelected()) ? AppSessionState.berthStates.get(40).getSelectedBackground() : AppSessionState.berthStates.get(40).getDefaultBackground());
        }
        else {
            berthB38Container.setBackgroundResource(AppSessionState.berthStates.get(40).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(41).isEnabled()) {
            berthB39Container.setBackgroundResource((AppSessionState.berthStates.get(41).isSelected()) ? AppSessionState.berthStates.get(41).getSelectedBackground() : AppSessionState.berthStates.get(41).getDefaultBackground());
        }
        else {
            berthB39Container.setBackgroundResource(AppSessionState.berthStates.get(41).getDisabledBackground());
        }

        // B40 at index 42 is the last B berth. The next index, 43, goes to a slot view, not to C1.
        if (AppSessionState.berthStates.get(42).isEnabled()) {
            berthB40Container.setBackgroundResource((AppSessionState.berthStates.get(42).isSelected()) ? AppSessionState.berthStates.get(42).getSelectedBackground() : AppSessionState.berthStates.get(42).getDefaultBackground());
        }
        else {
            berthB40Container.setBackgroundResource(AppSessionState.berthStates.get(42).getDisabledBackground());
        }

        // Index 43 sits between B40 (42) and C1 (44). Removing this block shifts nothing else,
        // because every block names its index directly, but berthSlot43 would then never be
        // painted.
        if (AppSessionState.berthStates.get(43).isEnabled()) {
            berthSlot43.setBackgroundResource((AppSessionState.berthStates.get(43).isSelected()) ? AppSessionState.berthStates.get(43).getSelectedBackground() : AppSessionState.berthStates.get(43).getDefaultBackground());
        }
        else {
            berthSlot43.setBackgroundResource(AppSessionState.berthStates.get(43).getDisabledBackground());
        }

        // C1 reads index 44. From here to the end, each C berth reads its number plus 43.
        if (AppSessionState.berthStates.get(44).isEnabled()) {
            berthC1Container.setBackgroundResource((AppSessionState.berthStates.get(44).isSelected()) ? AppSessionState.berthStates.get(44).getSelectedBackground() : AppSessionState.berthStates.get(44).getDefaultBackground());
        }
        else {
            berthC1Container.setBackgroundResource(AppSessionState.berthStates.get(44).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(45).isEnabled()) {
            berthC2Container.setBackgroundResource((AppSessionState.berthStates.get(45).isSelected()) ? AppSessionState.berthStates.get(45).getSelectedBackground() : AppSessionState.berthStates.get(45).getDefaultBackground());
        }
        else {
            berthC2Container.setBackgroundResource(AppSessionState.berthStates.get(45).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(46).isEnabled()) {
            berthC3Container.setBackgroundResource((AppSessionState.berthStates.get(46).isSelected()) ? AppSessionState.berthStates.get(46).getSelectedBackground() : AppSessionState.berthStates.get(46).getDefaultBackground());
        }
        else {
            berthC3Container.setBackgroundResource(AppSessionState.berthStates.get(46).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(47).isEnabled()) {
            berthC4Container.setBackgroundResource((AppSessionState.berthStates.get(47).isSelected()) ? AppSessionState.berthStates.get(47).getSelectedBackground() : AppSessionState.berthStates.get(47).getDefaultBackground());
        }
        else {
            berthC4Container.setBackgroundResource(AppSessionState.berthStates.get(47).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(48).isEnabled()) {
            berthC5Container.setBackgroundResource((AppSessionState.berthStates.get(48).isSelected()) ? AppSessionState.berthStates.get(48).getSelectedBackground() : AppSessionState.berthStates.get(48).getDefaultBackground());
        }
        else {
            berthC5Container.setBackgroundResource(AppSessionState.berthStates.get(48).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(49).isEnabled()) {
            berthC6Container.setBackgroundResource((AppSessionState.berthStates.get(49).isSelected()) ? AppSessionState.berthStates.get(49).getSelectedBackground() : AppSessionState.berthStates.get(49).getDefaultBackground());
        }
        else {
            berthC6Container.setBackgroundResource(AppSessionState.berthStates.get(49).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(50).isEnabled()) {
            berthC7Container.setBackgroundResource((AppSessionState.berthStates.get(50).isSelected()) ? AppSessionState.berthStates.get(50).getSelectedBackground() : AppSessionState.berthStates.get(50).getDefaultBackground());
        }
        else {
            berthC7Container.setBackgroundResource(AppSessionState.berthStates.get(50).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(51).isEnabled()) {
            berthC8Container.setBackgroundResource((AppSessionState.berthStates.get(51).isSelected()) ? AppSessionState.berthStates.get(51).getSelectedBackground() : AppSessionState.berthStates.get(51).getDefaultBackground());
        }
        else {
            berthC8Container.setBackgroundResource(AppSessionState.berthStates.get(51).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(52).isEnabled()) {
            berthC9Container.setBackgroundResource((AppSessionState.berthStates.get(52).isSelected()) ? AppSessionState.berthStates.get(52).getSelectedBackground() : AppSessionState.berthStates.get(52).getDefaultBackground());
        }
        else {
            berthC9Container.setBackgroundResource(AppSessionState.berthStates.get(52).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(53).isEnabled()) {
            berthC10Container.setBackgroundResource((AppSessionState.berthStates.get(53).isSelected()) ? AppSessionState.berthStates.get(53).getSelectedBackground() : AppSessionState.berthStates.get(53).getDefaultBackground());
        }
        else {
            berthC10Container.setBackgroundResource(AppSessionState.berthStates.get(53).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(54).isEnabled()) {
            berthC11Container.setBackgroundResource((AppSessionState.berthStates.get(54).isSelected()) ? AppSessionState.berthStates.get(54).getSelectedBackground() : AppSessionState.berthStates.get(54).getDefaultBackground());
        }
        else {
            berthC11Container.setBackgroundResource(AppSessionState.berthStates.get(54).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(55).isEnabled()) {
            berthC12Container.setBackgroundResource((AppSessionState.berthStates.get(55).isSelected()) ? AppSessionState.berthStates.get(55).getSelectedBackground() : AppSessionState.berthStates.get(55).getDefaultBackground());
        }
        else {
            berthC12Container.setBackgroundResource(AppSessionState.berthStates.get(55).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(56).isEnabled()) {
            berthC13Container.setBackgroundResource((AppSessionState.berthStates.get(56).isSelected()) ? AppSessionState.berthStates.get(56).getSelectedBackground() : AppSessionState.berthStates.get(56).getDefaultBackground());
        }
        else {
            berthC13Container.setBackgroundResource(AppSessionState.berthStates.get(56).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(57).isEnabled()) {
            berthC14Container.setBackgroundResource((AppSessionState.berthStates.get(57).isSelected()) ? AppSessionState.berthStates.get(57).getSelectedBackground() : AppSessionState.berthStates.get(57).getDefaultBackground());
        }
        else {
            berthC14Container.setBackgroundResource(AppSessionState.berthStates.get(57).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(58).isEnabled()) {
            berthC15Container.setBackgroundResource((AppSessionState.berthStates.get(58).isSelected()) ? AppSessionState.berthStates.get(58).getSelectedBackground() : AppSessionState.berthStates.get(58).getDefaultBackground());
        }
        else {
            berthC15Container.setBackgroundResource(AppSessionState.berthStates.get(58).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(59).isEnabled()) {
            berthC16Container.setBackgroundResource((AppSessionState.berthStates.get(59).isSelected()) ? AppSessionState.berthStates.get(59).getSelectedBackground() : AppSessionState.berthStates.get(59).getDefaultBackground());
        }
        else {
            berthC16Container.setBackgroundResource(AppSessionState.berthStates.get(59).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(60).isEnabled()) {
            berthC17Container.setBackgroundResource((AppSessionState.berthStates.get(60).isSelected()) ? AppSessionState.berthStates.get(60).getSelectedBackground() : AppSessionState.berthStates.get(60).getDefaultBackground());
        }
        else {
            berthC17Container.setBackgroundResource(AppSessionState.berthStates.get(60).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(61).isEnabled()) {
            berthC18Container.setBackgroundResource((AppSessionState.berthStates.get(61).isSelected()) ? AppSessionState.berthStates.get(61).getSelectedBackground() : AppSessionState.berthStates.get(61).getDefaultBackground());
        }
        else {
            berthC18Container.setBackgroundResource(AppSessionState.berthStates.get(61).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(62).isEnabled()) {
            berthC19Container.setBackgroundResource((AppSessionState.berthStates.get(62).isSelected()) ? AppSessionState.berthStates.get(62).getSelectedBackground() : AppSessionState.berthStates.get(62).getDefaultBackground());
        }
        else {
            berthC19Container.setBackgroundResource(AppSessionState.berthStates.get(62).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(63).isEnabled()) {
            berthC20Container.setBackgroundResource((AppSessionState.berthStates.get(63).isSelected()) ? AppSessionState.berthStates.get(63).getSelectedBackground() : AppSessionState.berthStates.get(63).getDefaultBackground());
        }
        else {
            berthC20Container.setBackgroundResource(AppSessionState.berthStates.get(63).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(64).isEnabled()) {
            berthC21Container.setBackgroundResource((AppSessionState.berthStates.get(64).isSelected()) ? AppSessionState.berthStates.get(64).getSelectedBackground() : AppSessionState.berthStates.get(64).getDefaultBackground());
        }
        else {
            berthC21Container.setBackgroundResource(AppSessionState.berthStates.get(64).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(65).isEnabled()) {
            berthC22Container.setBackgroundResource((AppSessionState.berthStates.get(65).isSelected()) ? AppSessionState.berthStates.get(65).getSelectedBackground() : AppSessionState.berthStates.get(65).getDefaultBackground());
        }
        else {
            berthC22Container.setBackgroundResource(AppSessionState.berthStates.get(65).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(66).isEnabled()) {
            berthC23Container.setBackgroundResource((AppSessionState.berthStates.get(66).isSelected()) ? AppSessionState.berthStates.get(66).getSelectedBackground() : AppSessionState.berthStates.get(66).getDefaultBackground());
        }
        else {
            berthC23Container.setBackgroundResource(AppSessionState.berthStates.get(66).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(67).isEnabled()) {
            berthC24Container.setBackgroundResource((AppSessionState.berthStates.get(67).isSelected()) ? AppSessionState.berthStates.get(67).getSelectedBackground() : AppSessionState.berthStates.get(67).getDefaultBackground());
        }
        else {
            berthC24Container.setBackgroundResource(AppSessionState.berthStates.get(67).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(68).isEnabled()) {
            berthC25Container.setBackgroundResource((AppSessionState.berthStates.get(68).isSelected()) ? AppSessionState.berthStates.get(68).getSelectedBackground() : AppSessionState.berthStates.get(68).getDefaultBackground());
        }
        else {
            berthC25Container.setBackgroundResource(AppSessionState.berthStates.get(68).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(69).isEnabled()) {
            berthC26Container.setBackgroundResource((AppSessionState.berthStates.get(69).isSelected()) ? AppSessionState.berthStates.get(69).getSelectedBackground() : AppSessionState.berthStates.get(69).getDefaultBackground());
        }
        else {
            berthC26Container.setBackgroundResource(AppSessionState.berthStates.get(69).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(70).isEnabled()) {
            berthC27Container.setBackgroundResource((AppSessionState.berthStates.get(70).isSelected()) ? AppSessionState.berthStates.get(70).getSelectedBackground() : AppSessionState.berthStates.get(70).getDefaultBackground());
        }
        else {
            berthC27Container.setBackgroundResource(AppSessionState.berthStates.get(70).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(71).isEnabled()) {
            berthC28Container.setBackgroundResource((AppSessionState.berthStates.get(71).isSelected()) ? AppSessionState.berthStates.get(71).getSelectedBackground() : AppSessionState.berthStates.get(71).getDefaultBackground());
        }
        else {
            berthC28Container.setBackgroundResource(AppSessionState.berthStates.get(71).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(72).isEnabled()) {
            berthC29Container.setBackgroundResource((AppSessionState.berthStates.get(72).isSelected()) ? AppSessionState.berthStates.get(72).getSelectedBackground() : AppSessionState.berthStates.get(72).getDefaultBackground());
        }
        else {
            berthC29Container.setBackgroundResource(AppSessionState.berthStates.get(72).getDisabledBackground());
        }

        // C30 reads index 73, which is 30 plus 43.
        if (AppSessionState.berthStates.get(73).isEnabled()) {
            berthC30Container.setBackgroundResource((AppSessionState.berthStates.get(73).isSelected()) ? AppSessionState.berthStates.get(73).getSelectedBackground() : AppSessionState.berthStates.get(73).getDefaultBackground());
        }
        else {
            berthC30Container.setBackgroundResource(AppSessionState.berthStates.get(73).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(74).isEnabled()) {
            berthC31Container.setBackgroundResource((AppSessionState.berthStates.get(74).isSelected()) ? AppSessionState.berthStates.get(74).getSelectedBackground() : AppSessionState.berthStates.get(74).getDefaultBackground());
        }
        else {
            berthC31Container.setBackgroundResource(AppSessionState.berthStates.get(74).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(75).isEnabled()) {
            berthC32Container.setBackgroundResource((AppSessionState.berthStates.get(75).isSelected()) ? AppSessionState.berthStates.get(75).getSelectedBackground() : AppSessionState.berthStates.get(75).getDefaultBackground());
        }
        else {
            berthC32Container.setBackgroundResource(AppSessionState.berthStates.get(75).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(76).isEnabled()) {
            berthC33Container.setBackgroundResource((AppSessionState.berthStates.get(76).isSelected()) ? AppSessionState.berthStates.get(76).getSelectedBackground() : AppSessionState.berthStates.get(76).getDefaultBackground());
        }
        else {
            berthC33Container.setBackgroundResource(AppSessionState.berthStates.get(76).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(77).isEnabled()) {
            berthC34Container.setBackgroundResource((AppSessionState.berthStates.get(77).isSelected()) ? AppSessionState.berthStates.get(77).getSelectedBackground() : AppSessionState.berthStates.get(77).getDefaultBackground());
        }
        else {
            berthC34Container.setBackgroundResource(AppSessionState.berthStates.get(77).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(78).isEnabled()) {
            berthC35Container.setBackgroundResource((AppSessionState.berthStates.get(78).isSelected()) ? AppSessionState.berthStates.get(78).getSelectedBackground() : AppSessionState.berthStates.get(78).getDefaultBackground());
        }
        else {
            berthC35Container.setBackgroundResource(AppSessionState.berthStates.get(78).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(79).isEnabled()) {
            berthC36Container.setBackgroundResource((AppSessionState.berthStates.get(79).isSelected()) ? AppSessionState.berthStates.get(79).getSelectedBackground() : AppSessionState.berthStates.get(79).getDefaultBackground());
        }
        else {
            berthC36Container.setBackgroundResource(AppSessionState.berthStates.get(79).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(80).isEnabled()) {
            berthC37Container.setBackgroundResource((AppSessionState.berthStates.get(80).isSelected()) ? AppSessionState.berthStates.get(80).getSelectedBackground() : AppSessionState.berthStates.get(80).getDefaultBackground());
        }
        else {
            berthC37Container.setBackgroundResource(AppSessionState.berthStates.get(80).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(81).isEnabled()) {
            berthC38Container.setBackgroundResource((AppSessionState.berthStates.get(81).isSelected()) ? AppSessionState.berthStates.get(81).getSelectedBackground() : AppSessionState.berthStates.get(81).getDefaultBackground());
        }
        else {
            berthC38Container.setBackgroundResource(AppSessionState.berthStates.get(81).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(82).isEnabled()) {
            berthC39Container.setBackgroundResource((AppSessionState.berthStates.get(82).isSelected()) ? AppSessionState.berthStates.get(82).getSelectedBackground() : AppSessionState.berthStates.get(82).getDefaultBackground());
        }
        else {
            berthC39Container.setBackgroundResource(AppSessionState.berthStates.get(82).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(83).isEnabled()) {
            berthC40Container.setBackgroundResource((AppSessionState.berthStates.get(83).isSelected()) ? AppSessionState.berthStates.get(83).getSelectedBackground() : AppSessionState.berthStates.get(83).getDefaultBackground());
        }
        else {
            berthC40Container.setBackgroundResource(AppSessionState.berthStates.get(83).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(84).isEnabled()) {
            berthC41Container.setBackgroundResource((AppSessionState.berthStates.get(84).isSelected()) ? AppSessionState.berthStates.get(84).getSelectedBackground() : AppSessionState.berthStates.get(84).getDefaultBackground());
        }
        else {
            berthC41Container.setBackgroundResource(AppSessionState.berthStates.get(84).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(85).isEnabled()) {
            berthC42Container.setBackgroundResource((AppSessionState.berthStates.get(85).isSelected()) ? AppSessionState.berthStates.get(85).getSelectedBackground() : AppSessionState.berthStates.get(85).getDefaultBackground());
        }
        else {
            berthC42Container.setBackgroundResource(AppSessionState.berthStates.get(85).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(86).isEnabled()) {
            berthC43Container.setBackgroundResource((AppSessionState.berthStates.get(86).isSelected()) ? AppSessionState.berthStates.get(86).getSelectedBackground() : AppSessionState.berthStates.get(86).getDefaultBackground());
        }
        else {
            berthC43Container.setBackgroundResource(AppSessionState.berthStates.get(86).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(87).isEnabled()) {
            berthC44Container.setBackgroundResource((AppSessionState.berthStates.get(87).isSelected()) ? AppSessionState.berthStates.get(87).getSelectedBackground() : AppSessionState.berthStates.get(87).getDefaultBackground());
        }
        else {
            berthC44Container.setBackgroundResource(AppSessionState.berthStates.get(87).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(88).isEnabled()) {
            berthC45Container.setBackgroundResource((AppSessionState.berthStates.get(88).isSelected()) ? AppSessionState.berthStates.get(88).getSelectedBackground() : AppSessionState.berthStates.get(88).getDefaultBackground());
        }
        else {
            berthC45Container.setBackgroundResource(AppSessionState.berthStates.get(88).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(89).isEnabled()) {
            berthC46Container.setBackgroundResource((AppSessionState.berthStates.get(89).isSelected()) ? AppSessionState.berthStates.get(89).getSelectedBackground() : AppSessionState.berthStates.get(89).getDefaultBackground());
        }
        else {
            berthC46Container.setBackgroundResource(AppSessionState.berthStates.get(89).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(90).isEnabled()) {
            berthC47Container.setBackgroundResource((AppSessionState.berthStates.get(90).isSelected()) ? AppSessionState.berthStates.get(90).getSelectedBackground() : AppSessionState.berthStates.get(90).getDefaultBackground());
        }
        else {
            berthC47Container.setBackgroundResource(AppSessionState.berthStates.get(90).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(91).isEnabled()) {
            berthC48Container.setBackgroundResource((AppSessionState.berthStates.get(91).isSelected()) ? AppSessionState.berthStates.get(91).getSelectedBackground() : AppSessionState.berthStates.get(91).getDefaultBackground());
        }
        else {
            berthC48Container.setBackgroundResource(AppSessionState.berthStates.get(91).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(92).isEnabled()) {
            berthC49Container.setBackgroundResource((AppSessionState.berthStates.get(92).isSelected()) ? AppSessionState.berthStates.get(92).getSelectedBackground() : AppSessionState.berthStates.get(92).getDefaultBackground());
        }
        else {
            berthC49Container.setBackgroundResource(AppSessionState.berthStates.get(92).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(93).isEnabled()) {
            berthC50Container.setBackgroundResource((AppSessionState.berthStates.get(93).isSelected()) ? AppSessionState.berthStates.get(93).getSelectedBackground() : AppSessionState.berthStates.get(93).getDefaultBackground());
        }
        else {
            berthC50Container.setBackgroundResource(AppSessionState.berthStates.get(93).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(94).isEnabled()) {
            berthC51Container.setBackgroundResource((AppSessionState.berthStates.get(94).isSelected()) ? AppSessionState.berthStates.get(94).getSelectedBackground() : AppSessionState.berthStates.get(94).getDefaultBackground());
        }
        else {
            berthC51Container.setBackgroundResource(AppSessionState.berthStates.get(94).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(95).isEnabled()) {
            berthC52Container.setBackgroundResource((AppSessionState.berthStates.get(95).isSelected()) ? AppSessionState.berthStates.get(95).getSelectedBackground() : AppSessionState.berthStates.get(95).getDefaultBackground());
        }
        else {
            berthC52Container.setBackgroundResource(AppSessionState.berthStates.get(95).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(96).isEnabled()) {
            berthC53Container.setBackgroundResource((AppSessionState.berthStates.get(96).isSelected()) ? AppSessionState.berthStates.get(96).getSelectedBackground() : AppSessionState.berthStates.get(96).getDefaultBackground());
        }
        else {
            berthC53Container.setBackgroundResource(AppSessionState.berthStates.get(96).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(97).isEnabled()) {
            berthC54Container.setBackgroundResource((AppSessionState.berthStates.get(97).isSelected()) ? AppSessionState.berthStates.get(97).getSelectedBackground() : AppSessionState.berthStates.get(97).getDefaultBackground());
        }
        else {
            berthC54Container.setBackgroundResource(AppSessionState.berthStates.get(97).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(98).isEnabled()) {
            berthC55Container.setBackgroundResource((AppSessionState.berthStates.get(98).isSelected()) ? AppSessionState.berthStates.get(98).getSelectedBackground() : AppSessionState.berthStates.get(98).getDefaultBackground());
        }
        else {
            berthC55Container.setBackgroundResource(AppSessionState.berthStates.get(98).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(99).isEnabled()) {
            berthC56Container.setBackgroundResource((AppSessionState.berthStates.get(99).isSelected()) ? AppSessionState.berthStates.get(99).getSelectedBackground() : AppSessionState.berthStates.get(99).getDefaultBackground());
        }
        else {
            berthC56Container.setBackgroundResource(AppSessionState.berthStates.get(99).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(100).isEnabled()) {
            berthC57Container.setBackgroundResource((AppSessionState.berthStates.get(100).isSelected()) ? AppSessionState.berthStates.get(100).getSelectedBackground() : AppSessionState.berthStates.get(100).getDefaultBackground());
        }
        else {
            berthC57Container.setBackgroundResource(AppSessionState.berthStates.get(100).getDisabledBackground());
        }

        if (AppSessionState.berthStates.get(101).isEnabled()) {
            berthC58Container.setBackgroundResource((AppSessionState.berthStates.get(101).isSelected()) ? AppSessionState.berthStates.get(101).getSelectedBackground() : AppSessionState.berthStates.get(101).getDefaultBackground());
        }
        else {
            berthC58Container.setBackgroundResource(AppSessionState.berthStates.get(101).getDisabledBackground());
        }

        // Index 102 is the highest one read, and it is why the list needs at least 103 entries.
        // C59 reads 59 plus 43, which is 102.
        if (AppSessionState.berthStates.get(102).isEnabled()) {
            berthC59Container.setBackgroundResource((AppSessionState.berthStates.get(102).isSelected()) ? AppSessionState.berthStates.get(102).getSelectedBackground() : AppSessionState.berthStates.get(102).getDefaultBackground());
        }
        else {
            berthC59Container.setBackgroundResource(AppSessionState.berthStates.get(102).getDisabledBackground());
        }

    }

}
