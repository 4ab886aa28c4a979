/*
 * Turns a UserData into a JSON string using a default Gson instance.
 */
package json;

import com.google.gson.Gson;

import models.UserData;

public class JsonSerializer {

    public String toJson(UserData user) {
        return new Gson().toJson(user);
    }
}
