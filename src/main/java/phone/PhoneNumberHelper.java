package phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/**
 * The app's phone number checks, done by libphonenumber. Numbers are read in international form
 * (with a leading + and country code), as no default region is known.
 */
public class PhoneNumberHelper {

    public static final PhoneNumberHelper instance = new PhoneNumberHelper();

    public final PhoneNumberUtil util = PhoneNumberUtil.getInstance();

    public static PhoneNumberHelper getInstance() {
        return instance;
    }

    public PhoneNumberValue parse(String text) throws PhoneParseException {
        PhoneNumberValue value = new PhoneNumberValue();
        try {
            util.parse(text, null, value);
        } catch (NumberParseException e) {
            throw new PhoneParseException(e);
        }
        return value;
    }

    public boolean isValid(PhoneNumberValue value) {
        return util.isValidNumber(value);
    }

    public String format(PhoneNumberValue value) {
        return util.format(value, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
    }

    public String normalize(PhoneNumberValue value) {
        return util.format(value, PhoneNumberUtil.PhoneNumberFormat.E164);
    }
}
