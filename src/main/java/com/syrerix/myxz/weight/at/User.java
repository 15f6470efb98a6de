package com.syrerix.myxz.weight.at;

/**
 * A mentioned user, set as a span over its text in a comment box ("@name "). The text of the
 * span is {@link #name}; {@link #id} is the user's id.
 */
public class User {
    public String id;
    public String name;

    public User() {
    }
}
