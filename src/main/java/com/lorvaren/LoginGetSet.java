package com.lorvaren;

/**
 * A user id with its password, as kept in the local login table. Both are set by the only
 * constructor.
 */
public class LoginGetSet {
    String user_id;
    String password;

    public LoginGetSet(String user_id, String password) {
        this.user_id = user_id;
        this.password = password;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPassword() {
        return password;
    }
}
