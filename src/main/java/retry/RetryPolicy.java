package retry;

/**
 * How many more times a failed request is tried.
 */
public class RetryPolicy {
    public int maxRetries = 1;
}
