/*
 * Checks that the test app's Application is a Prefrancemanager and that the login screen starts
 * with its name field and login button visible.
 */
package com.telvivo.beststory.bestof9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.telvivo.beststory.bestof9.activity.LoginActivity;
import com.telvivo.beststory.bestof9.util.Prefrancemanager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void loginScreenStartsUnderTheApplication() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Prefrancemanager);
        // setup() drives the activity through create, start and resume, so the views are checked
        // as the user first sees them.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.edt_user_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login).getVisibility());
    }
}
