package com.melbebex.yachtsmarina.Map;

import android.widget.LinearLayout;
import android.widget.TextView;
import app.action.AppSessionState;

import base.BaseActivity;

/**
 * Activity that paints a berth map, one container view per berth, from the shared
 * AppSessionState.berths list. No field here is assigned in this class, so each must be bound
 * before applyBerthBackgrounds runs. A field that is still null makes that method throw
 * NullPointerException at its berth and leaves every later berth unpainted.
 */
public class NewBerthMapActivity2 extends BaseActivity {
	/**
	 * This is a TextView rather than a container, and applyBerthBackgrounds never sets it, so
	 * berth state does not change it.
	 */
	public TextView berthA5Label;

	/**
	 * A1 to A3 take list indexes 0 to 2, in the same order.
	 */
	public LinearLayout berthA1Container;
	public LinearLayout berthA2Container;
	public LinearLayout berthA3Container;

	/**
	 * C1 to C17 take indexes 44 to 60, and C27 to C52 take indexes 70 to 95. Both runs follow
	 * index = C number + 43, for example C1 -> 44, C17 -> 60, C27 -> 70 and C52 -> 95.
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
	/**
	 * The C numbers jump from 17 to 27 here. Indexes 61 to 69, which sit between C17 and C27, are
	 * drawn by berthSlot61 to berthSlot69 instead.
	 */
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

	/**
	 * B2 to B15 take indexes 4 to 17, following index = B number + 2, for example B2 -> 4 and B15
	 * -> 17.
	 */
	public LinearLayout berthB2Container;
	public LinearLayout berthB3Container;
	public LinearLayout berthB4Container;
	public LinearLayout berthB5Container;
	public LinearLayout berthB6Container;
	public LinearLayout berthB7Container;
	public LinearLayout berthB8Container;
	public LinearLayout berthB9Container;
	public LinearLayout berthB10Container;
	public LinearLayout berthB11Container;
	public LinearLayout berthB12Container;
	public LinearLayout berthB13Container;
	public LinearLayout berthB14Container;
	public LinearLayout berthB15Container;

	/**
	 * B17 to B41 keep the same rule, index = B number + 2, so B17 -> 19 and B41 -> 43. No B16
	 * field exists, and index 18 is not read.
	 */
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
	public LinearLayout berthB41Container;

	/**
	 * Unlike the lettered containers, each berthSlotN is named by the list index it shows:
	 * berthSlot61 shows index 61 and berthSlot99 shows index 99.
	 */
	public LinearLayout berthSlot61;
	public LinearLayout berthSlot62;
	public LinearLayout berthSlot63;
	public LinearLayout berthSlot64;
	public LinearLayout berthSlot65;
	public LinearLayout berthSlot66;
	public LinearLayout berthSlot67;
	public LinearLayout berthSlot68;
	public LinearLayout berthSlot69;
	/**
	 * The numbering jumps from 69 to 96 because indexes 70 to 95 belong to C27 to C52.
	 */
	public LinearLayout berthSlot96;
	public LinearLayout berthSlot97;
	public LinearLayout berthSlot98;
	public LinearLayout berthSlot99;

	// Colours each berth by its state: booked and approved, booked and pending, or free.
	public final void applyBerthBackgrounds() {
		// AppSessionState.berths needs an entry at every index this method reads, up to 99, and
		// every entry must be non-null. The method reads the list and changes views, so call it on
		// the UI thread, where Android requires view changes. Each view is written exactly once
		// per call and every branch assigns a background, so calling it again repaints the whole
		// map from the current state and leaves nothing from an earlier call. The blocks target
		// separate views, so their order does not change the result. Each berth supplies its own
		// three background resource ids, so the colours come from the berth objects and not from
		// this activity.
		if (AppSessionState.berths.get(0).isBooked()) {

			// Approval is checked only for a booked berth. A berth that is not booked shows the
			// free background whatever isApproved returns.
			if (AppSessionState.berths.get(0).isApproved()) {
				berthA1Container.setBackgroundResource(AppSessionState.berths.get(0).getApprovedBackground());
			} else {
				berthA1Container.setBackgroundResource(AppSessionState.berths.get(0).getPendingBackground());
			}
		} else {
			// Being unbooked is the only path to the free background.
			berthA1Container.setBackgroundResource(AppSessionState.berths.get(0).getFreeBackground());
		}

		if (AppSessionState.berths.get(1).isBooked()) {

			if (AppSessionState.berths.get(1).isApproved()) {
				berthA2Container.setBackgroundResource(AppSessionState.berths.get(1).getApprovedBackground());
			} else {
				berthA2Container.setBackgroundResource(AppSessionState.berths.get(1).getPendingBackground());
			}
		} else {
			berthA2Container.setBackgroundResource(AppSessionState.berths.get(1).getFreeBackground());
		}

		if (AppSessionState.berths.get(2).isBooked()) {
			if (AppSessionState.berths.get(2).isApproved()) {
				berthA3Container.setBackgroundResource(AppSessionState.berths.get(2).getApprovedBackground());
			} else {
				berthA3Container.setBackgroundResource(AppSessionState.berths.get(2).getPendingBackground());
			}
		} else {
			berthA3Container.setBackgroundResource(AppSessionState.berths.get(2).getFreeBackground());
		}



		// Index 3 is not read here, so no view on this map reflects that entry. The B run starts
		// at index 4.
		if (AppSessionState.berths.get(4).isBooked()) {

			if (AppSessionState.berths.get(4).isApproved()) {
				berthB2Container.setBackgroundResource(AppSessionState.berths.get(4).getApprovedBackground());
			} else {
				berthB2Container.setBackgroundResource(AppSessionState.berths.get(4).getPendingBackground());
			}

		} else {
			berthB2Container.setBackgroundResource(AppSessionState.berths.get(4).getFreeBackground());
		}

		if (AppSessionState.berths.get(5).isBooked()) {
			if (AppSessionState.berths.get(5).isApproved()) {
				berthB3Container.setBackgroundResource(AppSessionState.berths.get(5).getApprovedBackground());
			} else {
				berthB3Container.setBackgroundResource(AppSessionState.berths.get(5).getPendingBackground());
			}
		} else {
			berthB3Container.setBackgroundResource(AppSessionState.berths.get(5).getFreeBackground());
		}

		if (AppSessionState.berths.get(6).isBooked()) {

			if (AppSessionState.berths.get(6).isApproved()) {
				berthB4Container.setBackgroundResource(AppSessionState.berths.get(6).getApprovedBackground());
			} else {
				berthB4Container.setBackgroundResource(AppSessionState.berths.get(6).getPendingBackground());
			}
		} else {
			berthB4Container.setBackgroundResource(AppSessionState.berths.get(6).getFreeBackground());
		}

		if (AppSessionState.berths.get(7).isBooked()) {

			if (AppSessionState.berths.get(7).isApproved()) {
				berthB5Container.setBackgroundResource(AppSessionState.berths.get(7).getApprovedBackground());
			} else {
				berthB5Container.setBackgroundResource(AppSessionState.berths.get(7).getPendingBackground());
			}
		} else {
			berthB5Container.setBackgroundResource(AppSessionState.berths.get(7).getFreeBackground());
		}

		if (AppSessionState.berths.get(8).isBooked()) {

			if (AppSessionState.berths.get(8).isApproved()) {
				berthB6Container.setBackgroundResource(AppSessionState.berths.get(8).getApprovedBackground());
			} else {
				berthB6Container.setBackgroundResource(AppSessionState.berths.get(8).getPendingBackground());
			}
		} else {
			berthB6Container.setBackgroundResource(AppSessionState.berths.get(8).getFreeBackground());
		}

		if (AppSessionState.berths.get(9).isBooked()) {

			if (AppSessionState.berths.get(9).isApproved()) {
				berthB7Container.setBackgroundResource(AppSessionState.berths.get(9).getApprovedBackground());
			} else {
				berthB7Container.setBackgroundResource(AppSessionState.berths.get(9).getPendingBackground());
			}
		} else {
			berthB7Container.setBackgroundResource(AppSessionState.berths.get(9).getFreeBackground());
		}

		if (AppSessionState.berths.get(10).isBooked()) {

			if (AppSessionState.berths.get(10).isApproved()) {
				berthB8Container.setBackgroundResource(AppSessionState.berths.get(10).getApprovedBackground());
			} else {
				berthB8Container.setBackgroundResource(AppSessionState.berths.get(10).getPendingBackground());
			}
		} else {
			berthB8Container.setBackgroundResource(AppSessionState.berths.get(10).getFreeBackground());
		}

		if (AppSessionState.berths.get(11).isBooked()) {

			if (AppSessionState.berths.get(11).isApproved()) {
				berthB9Container.setBackgroundResource(AppSessionState.berths.get(11).getApprovedBackground());
			} else {
				berthB9Container.setBackgroundResource(AppSessionState.berths.get(11).getPendingBackground());
			}
		} else {
			berthB9Container.setBackgroundResource(AppSessionState.berths.get(11).getFreeBackground());
		}

		if (AppSessionState.berths.get(12).isBooked()) {

			if (AppSessionState.berths.get(12).isApproved()) {
				berthB10Container.setBackgroundResource(AppSessionState.berths.get(12).getApprovedBackground());
			} else {
				berthB10Container.setBackgroundResource(AppSessionState.berths.get(12).getPendingBackground());
			}
		} else {
			berthB10Container.setBackgroundResource(AppSessionState.berths.get(12).getFreeBackground());
		}

		if (AppSessionState.berths.get(13).isBooked()) {

			if (AppSessionState.berths.get(13).isApproved()) {
				berthB11Container.setBackgroundResource(AppSessionState.berths.get(13).getApprovedBackground());
			} else {
				berthB11Container.setBackgroundResource(AppSessionState.berths.get(13).getPendingBackground());
			}
		} else {
			berthB11Container.setBackgroundResource(AppSessionState.berths.get(13).getFreeBackground());
		}

		if (AppSessionState.berths.get(14).isBooked()) {

			if (AppSessionState.berths.get(14).isApproved()) {
				berthB12Container.setBackgroundResource(AppSessionState.berths.get(14).getApprovedBackground());
			} else {
				berthB12Container.setBackgroundResource(AppSessionState.berths.get(14).getPendingBackground());
			}
		} else {
			berthB12Container.setBackgroundResource(AppSessionState.berths.get(14).getFreeBackground());
		}

		if (AppSessionState.berths.get(15).isBooked()) {

			if (AppSessionState.berths.get(15).isApproved()) {
				berthB13Container.setBackgroundResource(AppSessionState.berths.get(15).getApprovedBackground());
			} else {
				berthB13Container.setBackgroundResource(AppSessionState.berths.get(15).getPendingBackground());
			}
		} else {
			berthB13Container.setBackgroundResource(AppSessionState.berths.get(15).getFreeBackground());
		}

		if (AppSessionState.berths.get(16).isBooked()) {

			if (AppSessionState.berths.get(16).isApproved()) {
				berthB14Container.setBackgroundResource(AppSessionState.berths.get(16).getApprovedBackground());
			} else {
				berthB14Container.setBackgroundResource(AppSessionState.berths.get(16).getPendingBackground());
			}
		} else {
			berthB14Container.setBackgroundResource(AppSessionState.berths.get(16).getFreeBackground());
		}

		if (AppSessionState.berths.get(17).isBooked()) {

			if (AppSessionState.berths.get(17).isApproved()) {
				berthB15Container.setBackgroundResource(AppSessionState.berths.get(17).getApprovedBackground());
			} else {
				berthB15Container.setBackgroundResource(AppSessionState.berths.get(17).getPendingBackground());
			}
		} else {
			berthB15Container.setBackgroundResource(AppSessionState.berths.get(17).getFreeBackground());
		}


		// Index 18 is skipped. B17 continues the B number + 2 rule at 19, so entries 17 and 19 are
		// adjacent on the map but not in the list.
		if (AppSessionState.berths.get(19).isBooked()) {

			if (AppSessionState.berths.get(19).isApproved()) {
				berthB17Container.setBackgroundResource(AppSessionState.berths.get(19).getApprovedBackground());
			} else {
				berthB17Container.setBackgroundResource(AppSessionState.berths.get(19).getPendingBackground());
			}
		} else {
			berthB17Container.setBackgroundResource(AppSessionState.berths.get(19).getFreeBackground());
		}

		if (AppSessionState.berths.get(20).isBooked()) {

			if (AppSessionState.berths.get(20).isApproved()) {
				berthB18Container.setBackgroundResource(AppSessionState.berths.get(20).getApprovedBackground());
			} else {
				berthB18Container.setBackgroundResource(AppSessionState.berths.get(20).getPendingBackground());
			}
		} else {
			berthB18Container.setBackgroundResource(AppSessionState.berths.get(20).getFreeBackground());
		}

		if (AppSessionState.berths.get(21).isBooked()) {

			if (AppSessionState.berths.get(21).isApproved()) {
				berthB19Container.setBackgroundResource(AppSessionState.berths.get(21).getApprovedBackground());
			} else {
				berthB19Container.setBackgroundResource(AppSessionState.berths.get(21).getPendingBackground());
			}
		} else {
			berthB19Container.setBackgroundResource(AppSessionState.berths.get(21).getFreeBackground());
		}

		if (AppSessionState.berths.get(22).isBooked()) {

			if (AppSessionState.berths.get(22).isApproved()) {
				berthB20Container.setBackgroundResource(AppSessionState.berths.get(22).getApprovedBackground());
			} else {
				berthB20Container.setBackgroundResource(AppSessionState.berths.get(22).getPendingBackground());
			}
		} else {
			berthB20Container.setBackgroundResource(AppSessionState.berths.get(22).getFreeBackground());
		}

		if (AppSessionState.berths.get(23).isBooked()) {

			if (AppSessionState.berths.get(23).isApproved()) {
				berthB21Container.setBackgroundResource(AppSessionState.berths.get(23).getApprovedBackground());
			} else {
				berthB21Container.setBackgroundResource(AppSessionState.berths.get(23).getPendingBackground());
			}
		} else {
			berthB21Container.setBackgroundResource(AppSessionState.berths.get(23).getFreeBackground());
		}

		if (AppSessionState.berths.get(24).isBooked()) {

			if (AppSessionState.berths.get(24).isApproved()) {
				berthB22Container.setBackgroundResource(AppSessionState.berths.get(24).getApprovedBackground());
			} else {
				berthB22Container.setBackgroundResource(AppSessionState.berths.get(24).getPendingBackground());
			}
		} else {
			berthB22Container.setBackgroundResource(AppSessionState.berths.get(24).getFreeBackground());
		}

		if (AppSessionState.berths.get(25).isBooked()) {

			if (AppSessionState.berths.get(25).isApproved()) {
				berthB23Container.setBackgroundResource(AppSessionState.berths.get(25).getApprovedBackground());
			} else {
				berthB23Container.setBackgroundResource(AppSessionState.berths.get(25).getPendingBackground());
			}
		} else {
			berthB23Container.setBackgroundResource(AppSessionState.berths.get(25).getFreeBackground());
		}

		if (AppSessionState.berths.get(26).isBooked()) {

			if (AppSessionState.berths.get(26).isApproved()) {
				berthB24Container.setBackgroundResource(AppSessionState.berths.get(26).getApprovedBackground());
			} else {
				berthB24Container.setBackgroundResource(AppSessionState.berths.get(26).getPendingBackground());
			}
		} else {
			berthB24Container.setBackgroundResource(AppSessionState.berths.get(26).getFreeBackground());
		}

		if (AppSessionState.berths.get(27).isBooked()) {

			if (AppSessionState.berths.get(27).isApproved()) {
				berthB25Container.setBackgroundResource(AppSessionState.berths.get(27).getApprovedBackground());
			} else {
				berthB25Container.setBackgroundResource(AppSessionState.berths.get(27).getPendingBackground());
			}
		} else {
			berthB25Container.setBackgroundResource(AppSessionState.berths.get(27).getFreeBackground());
		}

		if (AppSessionState.berths.get(28).isBooked()) {

			if (AppSessionState.berths.get(28).isApproved()) {
				berthB26Container.setBackgroundResource(AppSessionState.berths.get(28).getApprovedBackground());
			} else {
				berthB26Container.setBackgroundResource(AppSessionState.berths.get(28).getPendingBackground());
			}
		} else {
			berthB26Container.setBackgroundResource(AppSessionState.berths.get(28).getFreeBackground());
		}

		if (AppSessionState.berths.get(29).isBooked()) {

			if (AppSessionState.berths.get(29).isApproved()) {
				berthB27Container.setBackgroundResource(AppSessionState.berths.get(29).getApprovedBackground());
			} else {
				berthB27Container.setBackgroundResource(AppSessionState.berths.get(29).getPendingBackground());
			}
		} else {
			berthB27Container.setBackgroundResource(AppSessionState.berths.get(29).getFreeBackground());
		}

		if (AppSessionState.berths.get(30).isBooked()) {

			if (AppSessionState.berths.get(30).isApproved()) {
				berthB28Container.setBackgroundResource(AppSessionState.berths.get(30).getApprovedBackground());
			} else {
				berthB28Container.setBackgroundResource(AppSessionState.berths.get(30).getPendingBackground());
			}
		} else {
			berthB28Container.setBackgroundResource(AppSessionState.berths.get(30).getFreeBackground());
		}

		if (AppSessionState.berths.get(31).isBooked()) {

			if (AppSessionState.berths.get(31).isApproved()) {
				berthB29Container.setBackgroundResource(AppSessionState.berths.get(31).getApprovedBackground());
			} else {
				berthB29Container.setBackgroundResource(AppSessionState.berths.get(31).getPendingBackground());
			}
		} else {
			berthB29Container.setBackgroundResource(AppSessionState.berths.get(31).getFreeBackground());
		}

		if (AppSessionState.berths.get(32).isBooked()) {

			if (AppSessionState.berths.get(32).isApproved()) {
				berthB30Container.setBackgroundResource(AppSessionState.berths.get(32).getApprovedBackground());
			} else {
				berthB30Container.setBackgroundResource(AppSessionState.berths.get(32).getPendingBackground());
			}
		} else {
			berthB30Container.setBackgroundResource(AppSessionState.berths.get(32).getFreeBackground());
		}

		if (AppSessionState.berths.get(33).isBooked()) {

			if (AppSessionState.berths.get(33).isApproved()) {
				berthB31Container.setBackgroundResource(AppSessionState.berths.get(33).getApprovedBackground());
			} else {
				berthB31Container.setBackgroundResource(AppSessionState.berths.get(33).getPendingBackground());
			}
		} else {
			berthB31Container.setBackgroundResource(AppSessionState.berths.get(33).getFreeBackground());
		}

		if (AppSessionState.berths.get(34).isBooked()) {

			if (AppSessionState.berths.get(34).isApproved()) {
				berthB32Container.setBackgroundResource(AppSessionState.berths.get(34).getApprovedBackground());
			} else {
				berthB32Container.setBackgroundResource(AppSessionState.berths.get(34).getPendingBackground());
			}
		} else {
			berthB32Container.setBackgroundResource(AppSessionState.berths.get(34).getFreeBackground());
		}

		if (AppSessionState.berths.get(35).isBooked()) {

			if (AppSessionState.berths.get(35).isApproved()) {
				berthB33Container.setBackgroundResource(AppSessionState.berths.get(35).getApprovedBackground());
			} else {
				berthB33Container.setBackgroundResource(AppSessionState.berths.get(35).getPendingBackground());
			}
		} else {
			berthB33Container.setBackgroundResource(AppSessionState.berths.get(35).getFreeBackground());
		}

		if (AppSessionState.berths.get(36).isBooked()) {

			if (AppSessionState.berths.get(36).isApproved()) {
				berthB34Container.setBackgroundResource(AppSessionState.berths.get(36).getApprovedBackground());
			} else {
				berthB34Container.setBackgroundResource(AppSessionState.berths.get(36).getPendingBackground());
			}
		} else {
			berthB34Container.setBackgroundResource(AppSessionState.berths.get(36).getFreeBackground());
		}

		if (AppSessionState.berths.get(37).isBooked()) {

			if (AppSessionState.berths.get(37).isApproved()) {
				berthB35Container.setBackgroundResource(AppSessionState.berths.get(37).getApprovedBackground());
			} else {
				berthB35Container.setBackgroundResource(AppSessionState.berths.get(37).getPendingBackground());
			}
		} else {
			berthB35Container.setBackgroundResource(AppSessionState.berths.get(37).getFreeBackground());
		}

		if (AppSessionState.berths.get(38).isBooked()) {

			if (AppSessionState.berths.get(38).isApproved()) {
				berthB36Container.setBackgroundResource(AppSessionState.berths.get(38).getApprovedBackground());
			} else {
				berthB36Container.setBackgroundResource(AppSessionState.berths.get(38).getPendingBackground());
			}
		} else {
			berthB36Container.setBackgroundResource(AppSessionState.berths.get(38).getFreeBackground());
		}

		if (AppSessionState.berths.get(39).isBooked()) {

			if (AppSessionState.berths.get(39).isApproved()) {
				berthB37Container.setBackgroundResource(AppSessionState.berths.get(39).getApprovedBackground());
			} else {
				berthB37Container.setBackgroundResource(AppSessionState.berths.get(39).getPendingBackground());
			}
		} else {
			berthB37Container.setBackgroundResource(AppSessionState.berths.get(39).getFreeBackground());
		}

		if (AppSessionState.berths.get(40).isBooked()) {

			if (AppSessionState.berths.get(40).isApproved()) {
				berthB38Container.setBackgroundResource(AppSessionState.berths.get(40).getApprovedBackground());
			} else {
				berthB38Container.setBackgroundResource(AppSessionState.berths.get(40).getPendingBackground());
			}
		} else {
			berthB38Container.setBackgroundResource(AppSessionState.berths.get(40).getFreeBackground());
		}

		if (AppSessionState.berths.get(41).isBooked()) {

			if (AppSessionState.berths.get(41).isApproved()) {
				berthB39Container.setBackgroundResource(AppSessionState.berths.get(41).getApprovedBackground());
			} else {
				berthB39Container.setBackgroundResource(AppSessionState.berths.get(41).getPendingBackground());
			}
		} else {
			berthB39Container.setBackgroundResource(AppSessionState.berths.get(41).getFreeBackground());
		}

		if (AppSessionState.berths.get(42).isBooked()) {

			if (AppSessionState.berths.get(42).isApproved()) {
				berthB40Container.setBackgroundResource(AppSessionState.berths.get(42).getApprovedBackground());
			} else {
				berthB40Container.setBackgroundResource(AppSessionState.berths.get(42).getPendingBackground());
			}
		} else {
			berthB40Container.setBackgroundResource(AppSessionState.berths.get(42).getFreeBackground());
		}

		if (AppSessionState.berths.get(43).isBooked()) {

			if (AppSessionState.berths.get(43).isApproved()) {
				berthB41Container.setBackgroundResource(AppSessionState.berths.get(43).getApprovedBackground());
			} else {
				berthB41Container.setBackgroundResource(AppSessionState.berths.get(43).getPendingBackground());
			}
		} else {
			berthB41Container.setBackgroundResource(AppSessionState.berths.get(43).getFreeBackground());
		}

		// The C run starts at index 44, right after B41 at 43. From C1 onward the offset is 43, as
		// in C5 -> 48.
		if (AppSessionState.berths.get(44).isBooked()) {

			if (AppSessionState.berths.get(44).isApproved()) {
				berthC1Container.setBackgroundResource(AppSessionState.berths.get(44).getApprovedBackground());
			} else {
				berthC1Container.setBackgroundResource(AppSessionState.berths.get(44).getPendingBackground());
			}
		} else {
			berthC1Container.setBackgroundResource(AppSessionState.berths.get(44).getFreeBackground());
		}

		if (AppSessionState.berths.get(45).isBooked()) {

			if (AppSessionState.berths.get(45).isApproved()) {
				berthC2Container.setBackgroundResource(AppSessionState.berths.get(45).getApprovedBackground());
			} else {
				berthC2Container.setBackgroundResource(AppSessionState.berths.get(45).getPendingBackground());
			}
		} else {
			berthC2Container.setBackgroundResource(AppSessionState.berths.get(45).getFreeBackground());
		}

		if (AppSessionState.berths.get(46).isBooked()) {

			if (AppSessionState.berths.get(46).isApproved()) {
				berthC3Container.setBackgroundResource(AppSessionState.berths.get(46).getApprovedBackground());
			} else {
				berthC3Container.setBackgroundResource(AppSessionState.berths.get(46).getPendingBackground());
			}
		} else {
			berthC3Container.setBackgroundResource(AppSessionState.berths.get(46).getFreeBackground());
		}

		if (AppSessionState.berths.get(47).isBooked()) {

			if (AppSessionState.berths.get(47).isApproved()) {
				berthC4Container.setBackgroundResource(AppSessionState.berths.get(47).getApprovedBackground());
			} else {
				berthC4Container.setBackgroundResource(AppSessionState.berths.get(47).getPendingBackground());
			}
		} else {
			berthC4Container.setBackgroundResource(AppSessionState.berths.get(47).getFreeBackground());
		}

		if (AppSessionState.berths.get(48).isBooked()) {

			if (AppSessionState.berths.get(48).isApproved()) {
				berthC5Container.setBackgroundResource(AppSessionState.berths.get(48).getApprovedBackground());
			} else {
				berthC5Container.setBackgroundResource(AppSessionState.berths.get(48).getPendingBackground());
			}
		} else {
			berthC5Container.setBackgroundResource(AppSessionState.berths.get(48).getFreeBackground());
		}

		if (AppSessionState.berths.get(49).isBooked()) {

			if (AppSessionState.berths.get(49).isApproved()) {
				berthC6Container.setBackgroundResource(AppSessionState.berths.get(49).getApprovedBackground());
			} else {
				berthC6Container.setBackgroundResource(AppSessionState.berths.get(49).getPendingBackground());
			}
		} else {
			berthC6Container.setBackgroundResource(AppSessionState.berths.get(49).getFreeBackground());
		}

		if (AppSessionState.berths.get(50).isBooked()) {

			if (AppSessionState.berths.get(50).isApproved()) {
				berthC7Container.setBackgroundResource(AppSessionState.berths.get(50).getApprovedBackground());
			} else {
				berthC7Container.setBackgroundResource(AppSessionState.berths.get(50).getPendingBackground());
			}
		} else {
			berthC7Container.setBackgroundResource(AppSessionState.berths.get(50).getFreeBackground());
		}

		if (AppSessionState.berths.get(51).isBooked()) {

			if (AppSessionState.berths.get(51).isApproved()) {
				berthC8Container.setBackgroundResource(AppSessionState.berths.get(51).getApprovedBackground());
			} else {
				berthC8Container.setBackgroundResource(AppSessionState.berths.get(51).getPendingBackground());
			}
		} else {
			berthC8Container.setBackgroundResource(AppSessionState.berths.get(51).getFreeBackground());
		}

		if (AppSessionState.berths.get(52).isBooked()) {

			if (AppSessionState.berths.get(52).isApproved()) {
				berthC9Container.setBackgroundResource(AppSessionState.berths.get(52).getApprovedBackground());
			} else {
				berthC9Container.setBackgroundResource(AppSessionState.berths.get(52).getPendingBackground());
			}
		} else {
			berthC9Container.setBackgroundResource(AppSessionState.berths.get(52).getFreeBackground());
		}

		if (AppSessionState.berths.get(53).isBooked()) {

			if (AppSessionState.berths.get(53).isApproved()) {
				berthC10Container.setBackgroundResource(AppSessionState.berths.get(53).getApprovedBackground());
			} else {
				berthC10Container.setBackgroundResource(AppSessionState.berths.get(53).getPendingBackground());
			}
		} else {
			berthC10Container.setBackgroundResource(AppSessionState.berths.get(53).getFreeBackground());
		}

		if (AppSessionState.berths.get(54).isBooked()) {

			if (AppSessionState.berths.get(54).isApproved()) {
				berthC11Container.setBackgroundResource(AppSessionState.berths.get(54).getApprovedBackground());
			} else {
				berthC11Container.setBackgroundResource(AppSessionState.berths.get(54).getPendingBackground());
			}
		} else {
			berthC11Container.setBackgroundResource(AppSessionState.berths.get(54).getFreeBackground());
		}

		if (AppSessionState.berths.get(55).isBooked()) {

			if (AppSessionState.berths.get(55).isApproved()) {
				berthC12Container.setBackgroundResource(AppSessionState.berths.get(55).getApprovedBackground());
			} else {
				berthC12Container.setBackgroundResource(AppSessionState.berths.get(55).getPendingBackground());
			}
		} else {
			berthC12Container.setBackgroundResource(AppSessionState.berths.get(55).getFreeBackground());
		}

		if (AppSessionState.berths.get(56).isBooked()) {

			if (AppSessionState.berths.get(56).isApproved()) {
				berthC13Container.setBackgroundResource(AppSessionState.berths.get(56).getApprovedBackground());
			} else {
				berthC13Container.setBackgroundResource(AppSessionState.berths.get(56).getPendingBackground());
			}
		} else {
			berthC13Container.setBackgroundResource(AppSessionState.berths.get(56).getFreeBackground());
		}

		if (AppSessionState.berths.get(57).isBooked()) {

			if (AppSessionState.berths.get(57).isApproved()) {
				berthC14Container.setBackgroundResource(AppSessionState.berths.get(57).getApprovedBackground());
			} else {
				berthC14Container.setBackgroundResource(AppSessionState.berths.get(57).getPendingBackground());
			}
		} else {
			berthC14Container.setBackgroundResource(AppSessionState.berths.get(57).getFreeBackground());
		}

		if (AppSessionState.berths.get(58).isBooked()) {

			if (AppSessionState.berths.get(58).isApproved()) {
				berthC15Container.setBackgroundResource(AppSessionState.berths.get(58).getApprovedBackground());
			} else {
				berthC15Container.setBackgroundResource(AppSessionState.berths.get(58).getPendingBackground());
			}
		} else {
			berthC15Container.setBackgroundResource(AppSessionState.berths.get(58).getFreeBackground());
		}


		if (AppSessionState.berths.get(59).isBooked()) {

			if (AppSessionState.berths.get(59).isApproved()) {
				berthC16Container.setBackgroundResource(AppSessionState.berths.get(59).getApprovedBackground());
			} else {
				berthC16Container.setBackgroundResource(AppSessionState.berths.get(59).getPendingBackground());
			}
		} else {
			berthC16Container.setBackgroundResource(AppSessionState.berths.get(59).getFreeBackground());
		}

		if (AppSessionState.berths.get(60).isBooked()) {

			if (AppSessionState.berths.get(60).isApproved()) {
				berthC17Container.setBackgroundResource(AppSessionState.berths.get(60).getApprovedBackground());
			} else {
				berthC17Container.setBackgroundResource(AppSessionState.berths.get(60).getPendingBackground());
			}
		} else {
			berthC17Container.setBackgroundResource(AppSessionState.berths.get(60).getFreeBackground());
		}

		// Indexes 61 to 69 are drawn by views named after their index rather than by C containers.
		// A change to which berth sits at these positions must keep these views and the list in
		// step.
		if (AppSessionState.berths.get(61).isBooked()) {

			if (AppSessionState.berths.get(61).isApproved()) {
				berthSlot61.setBackgroundResource(AppSessionState.berths.get(61).getApprovedBackground());
			} else {
				berthSlot61.setBackgroundResource(AppSessionState.berths.get(61).getPendingBackground());
			}
		} else {
			berthSlot61.setBackgroundResource(AppSessionState.berths.get(61).getFreeBackground());
		}

		if (AppSessionState.berths.get(62).isBooked()) {

			if (AppSessionState.berths.get(62).isApproved()) {
				berthSlot62.setBackgroundResource(AppSessionState.berths.get(62).getApprovedBackground());
			} else {
				berthSlot62.setBackgroundResource(AppSessionState.berths.get(62).getPendingBackground());
			}
		} else {
			berthSlot62.setBackgroundResource(AppSessionState.berths.get(62).getFreeBackground());
		}

		if (AppSessionState.berths.get(63).isBooked()) {

			if (AppSessionState.berths.get(63).isApproved()) {
				berthSlot63.setBackgroundResource(AppSessionState.berths.get(63).getApprovedBackground());
			} else {
				berthSlot63.setBackgroundResource(AppSessionState.berths.get(63).getPendingBackground());
			}
		} else {
			berthSlot63.setBackgroundResource(AppSessionState.berths.get(63).getFreeBackground());
		}

		if (AppSessionState.berths.get(64).isBooked()) {

			if (AppSessionState.berths.get(64).isApproved()) {
				berthSlot64.setBackgroundResource(AppSessionState.berths.get(64).getApprovedBackground());
			} else {
				berthSlot64.setBackgroundResource(AppSessionState.berths.get(64).getPendingBackground());
			}
		} else {
			berthSlot64.setBackgroundResource(AppSessionState.berths.get(64).getFreeBackground());
		}

		if (AppSessionState.berths.get(65).isBooked()) {

			if (AppSessionState.berths.get(65).isApproved()) {
				berthSlot65.setBackgroundResource(AppSessionState.berths.get(65).getApprovedBackground());
			} else {
				berthSlot65.setBackgroundResource(AppSessionState.berths.get(65).getPendingBackground());
			}
		} else {
			berthSlot65.setBackgroundResource(AppSessionState.berths.get(65).getFreeBackground());
		}

		if (AppSessionState.berths.get(66).isBooked()) {

			if (AppSessionState.berths.get(66).isApproved()) {
				berthSlot66.setBackgroundResource(AppSessionState.berths.get(66).getApprovedBackground());
			} else {
				berthSlot66.setBackgroundResource(AppSessionState.berths.get(66).getPendingBackground());
			}
		} else {
			berthSlot66.setBackgroundResource(AppSessionState.berths.get(66).getFreeBackground());
		}

		if (AppSessionState.berths.get(67).isBooked()) {

			if (AppSessionState.berths.get(67).isApproved()) {
				berthSlot67.setBackgroundResource(AppSessionState.berths.get(67).getApprovedBackground());
			} else {
				berthSlot67.setBackgroundResource(AppSessionState.berths.get(67).getPendingBackground());
			}
		} else {
			berthSlot67.setBackgroundResource(AppSessionState.berths.get(67).getFreeBackground());
		}

		if (AppSessionState.berths.get(68).isBooked()) {

			if (AppSessionState.berths.get(68).isApproved()) {
				berthSlot68.setBackgroundResource(AppSessionState.berths.get(68).getApprovedBackground());
			} else {
				berthSlot68.setBackgroundResource(AppSessionState.berths.get(68).getPendingBackground());
			}
		} else {
			berthSlot68.setBackgroundResource(AppSessionState.berths.get(68).getFreeBackground());
		}

		if (AppSessionState.berths.get(69).isBooked()) {

			if (AppSessionState.berths.get(69).isApproved()) {
				berthSlot69.setBackgroundResource(AppSessionState.berths.get(69).getApprovedBackground());
			} else {
				berthSlot69.setBackgroundResource(AppSessionState.berths.get(69).getPendingBackground());
			}
		} else {
			berthSlot69.setBackgroundResource(AppSessionState.berths.get(69).getFreeBackground());
		}

		// The C containers resume at C27 with the same +43 offset: 27 + 43 = 70.
		if (AppSessionState.berths.get(70).isBooked()) {

			if (AppSessionState.berths.get(70).isApproved()) {
				berthC27Container.setBackgroundResource(AppSessionState.berths.get(70).getApprovedBackground());
			} else {
				berthC27Container.setBackgroundResource(AppSessionState.berths.get(70).getPendingBackground());
			}
		} else {
			berthC27Container.setBackgroundResource(AppSessionState.berths.get(70).getFreeBackground());
		}

		if (AppSessionState.berths.get(71).isBooked()) {

			if (AppSessionState.berths.get(71).isApproved()) {
				berthC28Container.setBackgroundResource(AppSessionState.berths.get(71).getApprovedBackground());
			} else {
				berthC28Container.setBackgroundResource(AppSessionState.berths.get(71).getPendingBackground());
			}
		} else {
			berthC28Container.setBackgroundResource(AppSessionState.berths.get(71).getFreeBackground());
		}

		if (AppSessionState.berths.get(72).isBooked()) {

			if (AppSessionState.berths.get(72).isApproved()) {
				berthC29Container.setBackgroundResource(AppSessionState.berths.get(72).getApprovedBackground());
			} else {
				berthC29Container.setBackgroundResource(AppSessionState.berths.get(72).getPendingBackground());
			}
		} else {
			berthC29Container.setBackgroundResource(AppSessionState.berths.get(72).getFreeBackground());
		}

		if (AppSessionState.berths.get(73).isBooked()) {

			if (AppSessionState.berths.get(73).isApproved()) {
				berthC30Container.setBackgroundResource(AppSessionState.berths.get(73).getApprovedBackground());
			} else {
				berthC30Container.setBackgroundResource(AppSessionState.berths.get(73).getPendingBackground());
			}
		} else {
			berthC30Container.setBackgroundResource(AppSessionState.berths.get(73).getFreeBackground());
		}

		if (AppSessionState.berths.get(74).isBooked()) {

			if (AppSessionState.berths.get(74).isApproved()) {
				berthC31Container.setBackgroundResource(AppSessionState.berths.get(74).getApprovedBackground());
			} else {
				berthC31Container.setBackgroundResource(AppSessionState.berths.get(74).getPendingBackground());
			}
		} else {
			berthC31Container.setBackgroundResource(AppSessionState.berths.get(74).getFreeBackground());
		}

		if (AppSessionState.berths.get(75).isBooked()) {

			if (AppSessionState.berths.get(75).isApproved()) {
				berthC32Container.setBackgroundResource(AppSessionState.berths.get(75).getApprovedBackground());
			} else {
				berthC32Container.setBackgroundResource(AppSessionState.berths.get(75).getPendingBackground());
			}
		} else {
			berthC32Container.setBackgroundResource(AppSessionState.berths.get(75).getFreeBackground());
		}

		if (AppSessionState.berths.get(76).isBooked()) {

			if (AppSessionState.berths.get(76).isApproved()) {
				berthC33Container.setBackgroundResource(AppSessionState.berths.get(76).getApprovedBackground());
			} else {
				berthC33Container.setBackgroundResource(AppSessionState.berths.get(76).getPendingBackground());
			}
		} else {
			berthC33Container.setBackgroundResource(AppSessionState.berths.get(76).getFreeBackground());
		}

		if (AppSessionState.berths.get(77).isBooked()) {

			if (AppSessionState.berths.get(77).isApproved()) {
				berthC34Container.setBackgroundResource(AppSessionState.berths.get(77).getApprovedBackground());
			} else {
				berthC34Container.setBackgroundResource(AppSessionState.berths.get(77).getPendingBackground());
			}
		} else {
			berthC34Container.setBackgroundResource(AppSessionState.berths.get(77).getFreeBackground());
		}

		if (AppSessionState.berths.get(78).isBooked()) {

			if (AppSessionState.berths.get(78).isApproved()) {
				berthC35Container.setBackgroundResource(AppSessionState.berths.get(78).getApprovedBackground());
			} else {
				berthC35Container.setBackgroundResource(AppSessionState.berths.get(78).getPendingBackground());
			}
		} else {
			berthC35Container.setBackgroundResource(AppSessionState.berths.get(78).getFreeBackground());
		}

		if (AppSessionState.berths.get(79).isBooked()) {

			if (AppSessionState.berths.get(79).isApproved()) {
				berthC36Container.setBackgroundResource(AppSessionState.berths.get(79).getApprovedBackground());
			} else {
				berthC36Container.setBackgroundResource(AppSessionState.berths.get(79).getPendingBackground());
			}
		} else {
			berthC36Container.setBackgroundResource(AppSessionState.berths.get(79).getFreeBackground());
		}

		if (AppSessionState.berths.get(80).isBooked()) {

			if (AppSessionState.berths.get(80).isApproved()) {
				berthC37Container.setBackgroundResource(AppSessionState.berths.get(80).getApprovedBackground());
			} else {
				berthC37Container.setBackgroundResource(AppSessionState.berths.get(80).getPendingBackground());
			}
		} else {
			berthC37Container.setBackgroundResource(AppSessionState.berths.get(80).getFreeBackground());
		}

		if (AppSessionState.berths.get(81).isBooked()) {

			if (AppSessionState.berths.get(81).isApproved()) {
				berthC38Container.setBackgroundResource(AppSessionState.berths.get(81).getApprovedBackground());
			} else {
				berthC38Container.setBackgroundResource(AppSessionState.berths.get(81).getPendingBackground());
			}
		} else {
			berthC38Container.setBackgroundResource(AppSessionState.berths.get(81).getFreeBackground());
		}

		if (AppSessionState.berths.get(82).isBooked()) {

			if (AppSessionState.berths.get(82).isApproved()) {
				berthC39Container.setBackgroundResource(AppSessionState.berths.get(82).getApprovedBackground());
			} else {
				berthC39Container.setBackgroundResource(AppSessionState.berths.get(82).getPendingBackground());
			}
		} else {
			berthC39Container.setBackgroundResource(AppSessionState.berths.get(82).getFreeBackground());
		}

		if (AppSessionState.berths.get(83).isBooked()) {

			if (AppSessionState.berths.get(83).isApproved()) {
				berthC40Container.setBackgroundResource(AppSessionState.berths.get(83).getApprovedBackground());
			} else {
				berthC40Container.setBackgroundResource(AppSessionState.berths.get(83).getPendingBackground());
			}
		} else {
			berthC40Container.setBackgroundResource(AppSessionState.berths.get(83).getFreeBackground());
		}



		if (AppSessionState.berths.get(84).isBooked()) {

			if (AppSessionState.berths.get(84).isApproved()) {
				berthC41Container.setBackgroundResource(AppSessionState.berths.get(84).getApprovedBackground());
			} else {
				berthC41Container.setBackgroundResource(AppSessionState.berths.get(84).getPendingBackground());
			}
		} else {
			berthC41Container.setBackgroundResource(AppSessionState.berths.get(84).getFreeBackground());
		}

		if (AppSessionState.berths.get(85).isBooked()) {

			if (AppSessionState.berths.get(85).isApproved()) {
				berthC42Container.setBackgroundResource(AppSessionState.berths.get(85).getApprovedBackground());
			} else {
				berthC42Container.setBackgroundResource(AppSessionState.berths.get(85).getPendingBackground());
			}
		} else {
			berthC42Container.setBackgroundResource(AppSessionState.berths.get(85).getFreeBackground());
		}

		if (AppSessionState.berths.get(86).isBooked()) {

			if (AppSessionState.berths.get(86).isApproved()) {
				berthC43Container.setBackgroundResource(AppSessionState.berths.get(86).getApprovedBackground());
			} else {
				berthC43Container.setBackgroundResource(AppSessionState.berths.get(86).getPendingBackground());
			}
		} else {
			berthC43Container.setBackgroundResource(AppSessionState.berths.get(86).getFreeBackground());
		}

		if (AppSessionState.berths.get(87).isBooked()) {

			if (AppSessionState.berths.get(87).isApproved()) {
				berthC44Container.setBackgroundResource(AppSessionState.berths.get(87).getApprovedBackground());
			} else {
				berthC44Container.setBackgroundResource(AppSessionState.berths.get(87).getPendingBackground());
			}
		} else {
			berthC44Container.setBackgroundResource(AppSessionState.berths.get(87).getFreeBackground());
		}

		if (AppSessionState.berths.get(88).isBooked()) {

			if (AppSessionState.berths.get(88).isApproved()) {
				berthC45Container.setBackgroundResource(AppSessionState.berths.get(88).getApprovedBackground());
			} else {
				berthC45Container.setBackgroundResource(AppSessionState.berths.get(88).getPendingBackground());
			}
		} else {
			berthC45Container.setBackgroundResource(AppSessionState.berths.get(88).getFreeBackground());
		}

		if (AppSessionState.berths.get(89).isBooked()) {

			if (AppSessionState.berths.get(89).isApproved()) {
				berthC46Container.setBackgroundResource(AppSessionState.berths.get(89).getApprovedBackground());
			} else {
				berthC46Container.setBackgroundResource(AppSessionState.berths.get(89).getPendingBackground());
			}
		} else {
			berthC46Container.setBackgroundResource(AppSessionState.berths.get(89).getFreeBackground());
		}

		if (AppSessionState.berths.get(90).isBooked()) {

			if (AppSessionState.berths.get(90).isApproved()) {
				berthC47Container.setBackgroundResource(AppSessionState.berths.get(90).getApprovedBackground());
			} else {
				berthC47Container.setBackgroundResource(AppSessionState.berths.get(90).getPendingBackground());
			}
		} else {
			berthC47Container.setBackgroundResource(AppSessionState.berths.get(90).getFreeBackground());
		}

		if (AppSessionState.berths.get(91).isBooked()) {

			if (AppSessionState.berths.get(91).isApproved()) {
				berthC48Container.setBackgroundResource(AppSessionState.berths.get(91).getApprovedBackground());
			} else {
				berthC48Container.setBackgroundResource(AppSessionState.berths.get(91).getPendingBackground());
			}
		} else {
			berthC48Container.setBackgroundResource(AppSessionState.berths.get(91).getFreeBackground());
		}

		if (AppSessionState.berths.get(92).isBooked()) {

			if (AppSessionState.berths.get(92).isApproved()) {
				berthC49Container.setBackgroundResource(AppSessionState.berths.get(92).getApprovedBackground());
			} else {
				berthC49Container.setBackgroundResource(AppSessionState.berths.get(92).getPendingBackground());
			}
		} else {
			berthC49Container.setBackgroundResource(AppSessionState.berths.get(92).getFreeBackground());
		}

		if (AppSessionState.berths.get(93).isBooked()) {

			if (AppSessionState.berths.get(93).isApproved()) {
				berthC50Container.setBackgroundResource(AppSessionState.berths.get(93).getApprovedBackground());
			} else {
				berthC50Container.setBackgroundResource(AppSessionState.berths.get(93).getPendingBackground());
			}
		} else {
			berthC50Container.setBackgroundResource(AppSessionState.berths.get(93).getFreeBackground());
		}

		if (AppSessionState.berths.get(94).isBooked()) {

			if (AppSessionState.berths.get(94).isApproved()) {
				berthC51Container.setBackgroundResource(AppSessionState.berths.get(94).getApprovedBackground());
			} else {
				berthC51Container.setBackgroundResource(AppSessionState.berths.get(94).getPendingBackground());
			}
		} else {
			berthC51Container.setBackgroundResource(AppSessionState.berths.get(94).getFreeBackground());
		}

		// C52 at index 95 is the last lettered container. The remaining indexes use berthSlot
		// views.
		if (AppSessionState.berths.get(95).isBooked()) {

			if (AppSessionState.berths.get(95).isApproved()) {
				berthC52Container.setBackgroundResource(AppSessionState.berths.get(95).getApprovedBackground());
			} else {
				berthC52Container.setBackgroundResource(AppSessionState.berths.get(95).getPendingBackground());
			}
		} else {
			berthC52Container.setBackgroundResource(AppSessionState.berths.get(95).getFreeBackground());
		}

		// Indexes 96 to 99 go to views named by index, like the 61 to 69 group.
		if (AppSessionState.berths.get(96).isBooked()) {

			if (AppSessionState.berths.get(96).isApproved()) {
				berthSlot96.setBackgroundResource(AppSessionState.berths.get(96).getApprovedBackground());
			} else {
				berthSlot96.setBackgroundResource(AppSessionState.berths.get(96).getPendingBackground());
			}
		} else {
			berthSlot96.setBackgroundResource(AppSessionState.berths.get(96).getFreeBackground());
		}

		if (AppSessionState.berths.get(97).isBooked()) {

			if (AppSessionState.berths.get(97).isApproved()) {
				berthSlot97.setBackgroundResource(AppSessionState.berths.get(97).getApprovedBackground());
			} else {
				berthSlot97.setBackgroundResource(AppSessionState.berths.get(97).getPendingBackground());
			}
		} else {
			berthSlot97.setBackgroundResource(AppSessionState.berths.get(97).getFreeBackground());
		}

		if (AppSessionState.berths.get(98).isBooked()) {

			if (AppSessionState.berths.get(98).isApproved()) {
				berthSlot98.setBackgroundResource(AppSessionState.berths.get(98).getApprovedBackground());
			} else {
				berthSlot98.setBackgroundResource(AppSessionState.berths.get(98).getPendingBackground());
			}
		} else {
			berthSlot98.setBackgroundResource(AppSessionState.berths.get(98).getFreeBackground());
		}

		// Index 99 is the highest index read, so the list needs at least 100 entries for this
		// method to finish. Entries after index 99 are not shown on this map.
		if (AppSessionState.berths.get(99).isBooked()) {

			if (AppSessionState.berths.get(99).isApproved()) {
				berthSlot99.setBackgroundResource(AppSessionState.berths.get(99).getApprovedBackground());
			} else {
				berthSlot99.setBackgroundResource(AppSessionState.berths.get(99).getPendingBackground());
			}
		} else {
			berthSlot99.setBackgroundResource(AppSessionState.berths.get(99).getFreeBackground());
		}
	}
}
