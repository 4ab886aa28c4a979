package phone;

/**
 * Thrown by PhoneNumberHelper.parse for text that is not a phone number.
 */
public class PhoneParseException extends Exception {

    public PhoneParseException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
