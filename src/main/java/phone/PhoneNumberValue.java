package phone;

import com.google.i18n.phonenumbers.Phonenumber;

/**
 * A parsed phone number, as PhoneNumberHelper.parse gives it.
 */
public class PhoneNumberValue extends Phonenumber.PhoneNumber {
}
