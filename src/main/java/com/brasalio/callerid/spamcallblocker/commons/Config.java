/*
 * Typed getters and setters over the app's private "Prefs" SharedPreferences file, one key
 * constant per setting. Every accessor goes through a small read or write helper: reads return a
 * fixed default when the key is absent, and writes use apply(). The only state is the
 * SharedPreferences handle. Context.baseConfig builds a new Config on each access, and Android
 * returns the same cached preferences object for the same file name, so each of those instances
 * sees the same values. The default language comes from the list in Constants, and speed dial
 * slots are stored as one JSON string through Gson.
 */
package com.brasalio.callerid.spamcallblocker.commons;

import android.content.Context;
import android.content.SharedPreferences;

import com.brasalio.callerid.spamcallblocker.commons.models.AppLanguage;
import com.brasalio.callerid.spamcallblocker.commons.models.SpeedDial;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The app settings, kept in one SharedPreferences file. Kotlin callers read some flags under two
 * names (profileSetup and isProfileSetup, loggedIn and isLoggedIn, ...): both accessors of a flag
 * use the same key.
 */
public class Config {

    /**
     * Name of the preferences file; any code that opens "Prefs" reads and writes these same
     * values.
     */
    public static final String PREFS_KEY = "Prefs";

    /**
     * These strings are the keys on disk. Renaming one strands the value saved under the old key,
     * and the setting then reads as its default.
     */
    private static final String SELECTED_LANGUAGE = "selected_language";
    private static final String SELECTED_LANGUAGE_NAME = "selected_language_name";
    private static final String APP_STARTED = "app_started";
    private static final String APP_RUN_COUNT = "app_run_count";
    private static final String APP_SESSION_COUNT = "app_session_count";
    private static final String IS_APP_RATED = "is_app_rated";
    private static final String IS_CONTACTS_SYNCED = "is_contacts_synced";
    private static final String IS_START_SHOW_OPEN_SCREEN = "is_start_show_open_screen";
    private static final String PROFILE_SETUP = "profile_setup";
    private static final String PERMISSIONS_ENABLED = "permissions_enabled";
    private static final String DEFAULTS_PERMISSIONS_ENABLED = "defaults_permissions_enabled";
    private static final String USER_PROFILE_CREATED = "user_profile_created";
    private static final String LOGGED_IN = "logged_in";
    private static final String USER_SERVER_ID = "user_server_id";
    private static final String USER_FIRST_NAME = "user_first_name";
    private static final String USER_LAST_NAME = "user_last_name";
    private static final String USER_EMAIL_ADDRESS = "user_email_address";
    private static final String USER_PROFILE_URL = "user_profile_url";
    private static final String USER_PHONE_NUMBER = "user_phone_number";
    private static final String USER_DOB = "user_dob";
    private static final String USER_GENDER = "user_gender";
    private static final String USER_ACCOUNT_TYPE = "user_account_type";
    private static final String USER_STATE = "user_state";
    private static final String USER_CITY = "user_city";
    private static final String USER_ZIP = "user_zip";
    private static final String USER_COUNTRY = "user_country";
    private static final String DEFAULT_COUNTRY_ISO = "default_country_iso";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String COUNTRY_NAME = "country_name";
    private static final String COUNTY_CODE = "county_code";
    private static final String IDENTIFY_SPAM_MSG = "identify_spam_msg";
    private static final String WATS_APP_CALING = "wats_app_caling";
    private static final String SHOW_CALLER_ID = "show_caller_id";
    private static final String SHOW_CALLER_ID_FOR_CONTACTS = "show_caller_id_for_contacts";
    private static final String SHOW_AFTER_CALL_DETAIL = "show_after_call_detail";
    private static final String CALLER_ID_SCREEN_SIZE = "caller_id_screen_size";
    private static final String POPUP_POSITION = "popup_position";
    private static final String SHOW_MISSED_CALL_NOTIFICATION = "show_missed_call_notification";
    private static final String CALL_PHONE_NUMBER = "call_phone_number";
    private static final String INTER_NOTI_ENABLED = "inter_noti_enabled";
    private static final String SPAM_CALLS_IDENTIFIED_COUNT = "spam_calls_identified_count";
    private static final String UNKNOWN_IDENTIFIED_COUNT = "unknown_identified_count";
    private static final String TIME_SAVED_FROM_SPAMMERS_COUNT = "time_saved_from_spammers_count";
    private static final String MESSAGES_MOVED_TO_SPAM_COUNT = "messages_moved_to_spam_count";
    private static final String BLOCK_TOP_SPAMMERS = "block_top_spammers";
    private static final String BLOCK_UNKNOWN_NUMBERS = "block_unknown_numbers";
    private static final String BLOCK_INTERNATIONAL_CALLS = "block_international_calls";
    private static final String PRIVATE_HIDDEN_NUMBERS = "private_hidden_numbers";
    private static final String NOTIFY_NOTIFICATION = "notify_notification";
    private static final String REJECTED_METHOD_BLOCKED = "rejected_method_blocked";
    private static final String REQUEST_SMS_PERMISSION = "request_sms_permission";
    private static final String IS_MESSAGED_OPENED = "is_messaged_opened";
    private static final String IS_MESSAGE_SPAMMED_FIRST_TIME = "is_message_spammed_first_time";
    private static final String MESSAGE_TIME = "message_time";
    private static final String PINNED_CONVERSATIONS = "pinned_conversations";
    private static final String SPEED_DIAL = "speed_dial";
    /**
     * A prefix, not a full key: getCustomSIM appends the phone number, which gives one entry per
     * number.
     */
    private static final String REMEMBER_SIM_PREFIX = "remember_sim_";

    /**
     * Shared by every accessor; Config holds nothing else.
     */
    private final SharedPreferences prefs;

    public Config(Context context) {
        Context appContext = context.getApplicationContext();
        // The application context is used when there is one, so a Config kept by a long-lived
        // object does not hold on to an Activity; the given context is the fallback. MODE_PRIVATE
        // limits the file to this app.
        prefs = (appContext != null ? appContext : context).getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Used by Context.baseConfig. Each call returns a new wrapper over the same preferences.
     */
    public static Config newInstance(Context context) {
        return new Config(context);
    }

    /**
     * Compares the device language with the plain codes in the app list. A device set to "de"
     * picks the "de" entry. A device language that is not on the list falls to the first entry,
     * "en". Codes with a region or a "b+" form, such as "zh-rTW" or "b+fil", can never equal
     * Locale.getLanguage(), so only plain codes can match.
     */
    private static AppLanguage defaultLanguage() {
        List<AppLanguage> languages = ConstantsKt.getAppsLanguagesList();
        String device = Locale.getDefault().getLanguage();
        for (AppLanguage language : languages) {
            if (language.getCode().equals(device)) {
                return language;
            }
        }
        return languages.get(0);
    }

    /**
     * Typed read helpers. The default comes back only when the key is absent; a key stored under a
     * different type makes SharedPreferences throw ClassCastException.
     */
    private boolean bool(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    private void putBool(String key, boolean value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so the
        // next getter already sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    private int integer(String key, int def) {
        return prefs.getInt(key, def);
    }

    private void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    private String string(String key, String def) {
        return prefs.getString(key, def);
    }

    /**
     * A null value removes the key, so the next read returns the getter's default.
     */
    private void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // Language. Read with !! at app start, so it is never null: until one is picked, the device
    // language when the app offers it, else English.
    public String getSelectedLanguage() { return string(SELECTED_LANGUAGE, defaultLanguage().getCode()); }
    /**
     * A null code is replaced by the current default code instead of removing the key, so the
     * default is fixed at that moment. A null passed to setSelectedLanguageName removes its key
     * instead.
     */
    public void setSelectedLanguage(String value) { putString(SELECTED_LANGUAGE, value == null ? defaultLanguage().getCode() : value); }

    /**
     * The default name comes from the same defaultLanguage() lookup as the code, so an unset code
     * and name stay a matching pair, for example "en" and "English".
     */
    public String getSelectedLanguageName() { return string(SELECTED_LANGUAGE_NAME, defaultLanguage().getName()); }
    public void setSelectedLanguageName(String value) { putString(SELECTED_LANGUAGE_NAME, value); }

    /**
     * Set to true by appLaunched.
     */
    public boolean getAppStarted() { return bool(APP_STARTED, false); }
    public void setAppStarted(boolean value) { putBool(APP_STARTED, value); }

    /**
     * appLaunched adds one on each call through a get followed by a set.
     */
    public int getAppRunCount() { return integer(APP_RUN_COUNT, 0); }
    public void setAppRunCount(int value) { putInt(APP_RUN_COUNT, value); }

    public int getAppSessionCount() { return integer(APP_SESSION_COUNT, 0); }
    public void setAppSessionCount(int value) { putInt(APP_SESSION_COUNT, value); }

    // True until the user has rated: the rating prompt shows while it holds.
    public boolean isAppRated() { return bool(IS_APP_RATED, true); }
    public void setAppRated(boolean value) { putBool(IS_APP_RATED, value); }

    public boolean isContactsSynced() { return bool(IS_CONTACTS_SYNCED, false); }
    public void setContactsSynced(boolean value) { putBool(IS_CONTACTS_SYNCED, value); }

    public boolean isStartShowOpenScreen() { return bool(IS_START_SHOW_OPEN_SCREEN, false); }
    public void setStartShowOpenScreen(boolean value) { putBool(IS_START_SHOW_OPEN_SCREEN, value); }

    // One flag, read as profileSetup and as isProfileSetup.
    public boolean getProfileSetup() { return bool(PROFILE_SETUP, false); }
    public boolean isProfileSetup() { return getProfileSetup(); }
    public void setProfileSetup(boolean value) { putBool(PROFILE_SETUP, value); }

    public boolean getPermissionsEnabled() { return bool(PERMISSIONS_ENABLED, false); }
    public void setPermissionsEnabled(boolean value) { putBool(PERMISSIONS_ENABLED, value); }

    public boolean getDefaultsPermissionsEnabled() { return bool(DEFAULTS_PERMISSIONS_ENABLED, false); }
    public boolean isDefaultsPermissionsEnabled() { return getDefaultsPermissionsEnabled(); }
    public void setDefaultsPermissionsEnabled(boolean value) { putBool(DEFAULTS_PERMISSIONS_ENABLED, value); }

    public boolean getUserProfileCreated() { return bool(USER_PROFILE_CREATED, false); }
    public boolean isUserProfileCreated() { return getUserProfileCreated(); }
    public void setUserProfileCreated(boolean value) { putBool(USER_PROFILE_CREATED, value); }

    public boolean getLoggedIn() { return bool(LOGGED_IN, false); }
    public boolean isLoggedIn() { return getLoggedIn(); }
    public void setLoggedIn(boolean value) { putBool(LOGGED_IN, value); }

    // User profile
    public int getUserServerId() { return integer(USER_SERVER_ID, 0); }
    public void setUserServerId(int value) { putInt(USER_SERVER_ID, value); }

    /**
     * The profile strings default to null, not "", so callers must handle a field that was never
     * set.
     */
    public String getUserFirstName() { return string(USER_FIRST_NAME, null); }
    public void setUserFirstName(String value) { putString(USER_FIRST_NAME, value); }

    public String getUserLastName() { return string(USER_LAST_NAME, null); }
    public void setUserLastName(String value) { putString(USER_LAST_NAME, value); }

    public String getUserEmailAddress() { return string(USER_EMAIL_ADDRESS, null); }
    public void setUserEmailAddress(String value) { putString(USER_EMAIL_ADDRESS, value); }

    public String getUserProfileUrl() { return string(USER_PROFILE_URL, null); }
    public void setUserProfileUrl(String value) { putString(USER_PROFILE_URL, value); }

    public String getUserPhoneNumber() { return string(USER_PHONE_NUMBER, null); }
    public void setUserPhoneNumber(String value) { putString(USER_PHONE_NUMBER, value); }

    public String getUserDob() { return string(USER_DOB, null); }
    public void setUserDob(String value) { putString(USER_DOB, value); }

    public String getUserGender() { return string(USER_GENDER, null); }
    public void setUserGender(String value) { putString(USER_GENDER, value); }

    public String getUserAccountType() { return string(USER_ACCOUNT_TYPE, null); }
    public void setUserAccountType(String value) { putString(USER_ACCOUNT_TYPE, value); }

    public String getUserState() { return string(USER_STATE, null); }
    public void setUserState(String value) { putString(USER_STATE, value); }

    public String getUserCity() { return string(USER_CITY, null); }
    public void setUserCity(String value) { putString(USER_CITY, value); }

    public String getUserZip() { return string(USER_ZIP, null); }
    public void setUserZip(String value) { putString(USER_ZIP, value); }

    public String getUserCountry() { return string(USER_COUNTRY, null); }
    public void setUserCountry(String value) { putString(USER_COUNTRY, value); }

    /**
     * A stored value, separate from getCountryIso(), which asks the SIM and the network on each
     * call.
     */
    public String getDefaultCountryISO() { return string(DEFAULT_COUNTRY_ISO, null); }
    public void setDefaultCountryISO(String value) { putString(DEFAULT_COUNTRY_ISO, value); }

    public String getDeviceToken() { return string(DEVICE_TOKEN, null); }
    public void setDeviceToken(String value) { putString(DEVICE_TOKEN, value); }

    // Country / region picked in the settings
    public String getCountryName() { return string(COUNTRY_NAME, null); }
    public void setCountryName(String value) { putString(COUNTRY_NAME, value); }

    /**
     * Stored as given; the "+" stripping done for blocked country codes does not happen here.
     */
    public String getCountyCode() { return string(COUNTY_CODE, null); }
    public void setCountyCode(String value) { putString(COUNTY_CODE, value); }

    /**
     * Defaults to off, like the flag below.
     */
    public boolean getIdentifySpamMsg() { return bool(IDENTIFY_SPAM_MSG, false); }
    public void setIdentifySpamMsg(boolean value) { putBool(IDENTIFY_SPAM_MSG, value); }

    public boolean getWatsAppCaling() { return bool(WATS_APP_CALING, false); }
    public void setWatsAppCaling(boolean value) { putBool(WATS_APP_CALING, value); }

    // Caller ID
    public boolean getShowCallerId() { return bool(SHOW_CALLER_ID, true); }
    public void setShowCallerId(boolean value) { putBool(SHOW_CALLER_ID, value); }

    public boolean getShowCallerIdForContacts() { return bool(SHOW_CALLER_ID_FOR_CONTACTS, true); }
    public void setShowCallerIdForContacts(boolean value) { putBool(SHOW_CALLER_ID_FOR_CONTACTS, value); }

    public boolean getShowAfterCallDetail() { return bool(SHOW_AFTER_CALL_DETAIL, true); }
    public void setShowAfterCallDetail(boolean value) { putBool(SHOW_AFTER_CALL_DETAIL, value); }

    // 1 = popup, 2 = full screen
    public int getCallerIdScreenSize() { return integer(CALLER_ID_SCREEN_SIZE, 1); }
    public void setCallerIdScreenSize(int value) { putInt(CALLER_ID_SCREEN_SIZE, value); }

    // 1 = top, 2 = center, 3 = bottom
    public int getPopupPosition() { return integer(POPUP_POSITION, 2); }
    public void setPopupPosition(int value) { putInt(POPUP_POSITION, value); }

    /**
     * Defaults to on.
     */
    public boolean getShowMissedCallNotificationSetting() { return bool(SHOW_MISSED_CALL_NOTIFICATION, true); }
    public void setShowMissedCallNotificationSetting(boolean value) { putBool(SHOW_MISSED_CALL_NOTIFICATION, value); }

    public String getCallPhoneNumber() { return string(CALL_PHONE_NUMBER, null); }
    public void setCallPhoneNumber(String value) { putString(CALL_PHONE_NUMBER, value); }

    public boolean getInterNotiEnabled() { return bool(INTER_NOTI_ENABLED, false); }
    public void setInterNotiEnabled(boolean value) { putBool(INTER_NOTI_ENABLED, value); }

    // Counters
    public int getSpamCallsIdentifiedCount() { return integer(SPAM_CALLS_IDENTIFIED_COUNT, 0); }
    public void setSpamCallsIdentifiedCount(int value) { putInt(SPAM_CALLS_IDENTIFIED_COUNT, value); }

    public int getUnknownIdentifiedCount() { return integer(UNKNOWN_IDENTIFIED_COUNT, 0); }
    public void setUnknownIdentifiedCount(int value) { putInt(UNKNOWN_IDENTIFIED_COUNT, value); }

    public int getTimeSavedFromSpammersCount() { return integer(TIME_SAVED_FROM_SPAMMERS_COUNT, 0); }
    public void setTimeSavedFromSpammersCount(int value) { putInt(TIME_SAVED_FROM_SPAMMERS_COUNT, value); }

    public int getMessagesMovedToSpamCount() { return integer(MESSAGES_MOVED_TO_SPAM_COUNT, 0); }
    public void setMessagesMovedToSpamCount(int value) { putInt(MESSAGES_MOVED_TO_SPAM_COUNT, value); }

    // Blocking
    public boolean getBlockTopSpammers() { return bool(BLOCK_TOP_SPAMMERS, false); }
    public void setBlockTopSpammers(boolean value) { putBool(BLOCK_TOP_SPAMMERS, value); }

    public boolean getBlockUnknownNumbers() { return bool(BLOCK_UNKNOWN_NUMBERS, false); }
    public void setBlockUnknownNumbers(boolean value) { putBool(BLOCK_UNKNOWN_NUMBERS, value); }

    public boolean getBlockInternationalCalls() { return bool(BLOCK_INTERNATIONAL_CALLS, false); }
    public void setBlockInternationalCalls(boolean value) { putBool(BLOCK_INTERNATIONAL_CALLS, value); }

    public boolean getPrivateHiddenNumbers() { return bool(PRIVATE_HIDDEN_NUMBERS, false); }
    public void setPrivateHiddenNumbers(boolean value) { putBool(PRIVATE_HIDDEN_NUMBERS, value); }

    public boolean getNotifyNotification() { return bool(NOTIFY_NOTIFICATION, false); }
    public void setNotifyNotification(boolean value) { putBool(NOTIFY_NOTIFICATION, value); }

    /**
     * The only blocking setting whose default is true.
     */
    public boolean getRejectedMethodBlocked() { return bool(REJECTED_METHOD_BLOCKED, true); }
    public void setRejectedMethodBlocked(boolean value) { putBool(REJECTED_METHOD_BLOCKED, value); }

    // Messages: the first two are "already done" marks
    public boolean getRequestSmsPermission() { return bool(REQUEST_SMS_PERMISSION, false); }
    public void setRequestSmsPermission(boolean value) { putBool(REQUEST_SMS_PERMISSION, value); }

    public boolean isMessagedOpened() { return bool(IS_MESSAGED_OPENED, false); }
    public void setMessagedOpened(boolean value) { putBool(IS_MESSAGED_OPENED, value); }

    public boolean isMessageSpammedFirstTime() { return bool(IS_MESSAGE_SPAMMED_FIRST_TIME, false); }
    public void setMessageSpammedFirstTime(boolean value) { putBool(IS_MESSAGE_SPAMMED_FIRST_TIME, value); }

    // Seconds since the epoch, like the message dates.
    public int getMessageTime() { return integer(MESSAGE_TIME, 0); }
    /**
     * Kept in an int, so the largest value it can hold is 2 147 483 647 seconds; 0 when never set.
     */
    public void setMessageTime(int value) { putInt(MESSAGE_TIME, value); }

    public Set<String> getPinnedConversations() {
        // Copied because the set that SharedPreferences returns must not be modified. Callers may
        // change this copy, but a change is not stored until the whole set is written back.
        return new HashSet<>(prefs.getStringSet(PINNED_CONVERSATIONS, new HashSet<>()));
    }

    // Speed dial slots 1..9; a slot never stored comes back empty.
    public ArrayList<SpeedDial> getSpeedDialValues() {
        // An absent key reads as "", which Gson parses to null, and the next line handles that.
        // Malformed JSON makes Gson throw.
        List<SpeedDial> stored = new Gson().fromJson(string(SPEED_DIAL, ""), new TypeToken<List<SpeedDial>>() {}.getType());
        ArrayList<SpeedDial> values = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
        // Fills the gaps so that every id from 1 to 9 is present at least once. A stored list [id
        // 3] gives 9 entries: id 3 first, then 1, 2 and 4 to 9 in order. Stored entries keep their
        // order and any duplicates, and the result is not sorted.
        for (int i = 1; i <= 9; i++) {
            boolean found = false;
            for (SpeedDial speedDial : values) {
                if (speedDial.getId() == i) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                // A placeholder holding the id and two empty strings. It is returned to the caller
                // but not saved.
                values.add(new SpeedDial(i, "", ""));
            }
        }
        return values;
    }

    public String getCustomSIM(String number) {
        // The number is used exactly as given, so "+15551234" and "5551234" are different keys;
        // the result is "" when nothing is stored.
        return prefs.getString(REMEMBER_SIM_PREFIX + number, "");
    }
}
