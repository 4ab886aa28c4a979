// Stand-in for PageIndicatorView's indicator settings (draw.data.Indicator): a small working replacement with only the members this app calls.
package indicator;

import com.rd.animation.type.AnimationType;
import com.rd.draw.data.Orientation;
import com.rd.draw.data.RtlMode;

/** The indicator's display settings, holding the library's defaults. */
public class IndicatorConfig {

    public AnimationType animationType = AnimationType.NONE;
    public Orientation orientation = Orientation.HORIZONTAL;
    public RtlMode rtlMode = RtlMode.Off;
    public boolean interactiveAnimation;
    public boolean autoVisibility = true;
    public boolean fadeOnIdle;
}
