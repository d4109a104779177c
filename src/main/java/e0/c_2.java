/*
 * Wraps Notification.Builder.addPerson, which attaches a platform Person to the notification being
 * built.
 */
package e0;

import android.app.Notification;
import android.app.Person;

public final class c_2 {

    public static void c(Notification.Builder builder, android.app.Person person) {
        builder.addPerson(person);
    }
}
