/*
 * Response holder: the constructor copies the raw body into body, data and message alike.
 */
package responses;

public class ApiResult {
    public String status;
    public String body;
    public String data;
    public String message;

    public ApiResult(String status, String body) {
        this.status = status;
        this.body = body;
        this.data = body;
        this.message = body;
    }
}
