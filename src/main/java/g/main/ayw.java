/*
 * Holds an account's user id and user type, as avy builds it from the session's user id and login
 * way.
 */
package g.main;

/** An account. */
public class ayw {
    private final long userId;
    private final String userType;

    public ayw(long userId, String userType) {
        this.userId = userId;
        this.userType = userType;
    }

    public long getUserId() {
        return userId;
    }

    public String Gi() {
        return userType;
    }
}
