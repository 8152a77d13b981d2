package com.yd.rypyc.activity;

/**
 * Parents main screen (user type "4"). The code holds no pages of the parents' own, and every role
 * opens HeadmasterMainActivity at start (LaunchActivity), whose home page shows or hides its tiles
 * by user type; so after sign-up or login a parent lands on that same screen.
 */
public class ParentsMainActivity extends HeadmasterMainActivity {
}
