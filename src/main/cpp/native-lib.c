/*
 * native-lib: the app's configuration (server line, resolver's line list, agent, DNS id and key, stream key).
 * Each value comes from a setting, an environment variable read when the app asks for it; the
 * defaults point at a server on this machine.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value != NULL && *value != '\0' ? value : fallback);
}

#define DEFAULT_URL "http://127.0.0.1:18080/"

JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_MyApplication_stringDefaultUrl(JNIEnv *env, jclass clazz) {
    return setting(env, "MYFRAME_SERVER", DEFAULT_URL);
}

JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_ui_activity_start_CheckActivity_stringDefaultUrl(JNIEnv *env, jclass clazz) {
    return setting(env, "MYFRAME_SERVER", DEFAULT_URL);
}

/* the resolver's list of lines, comma separated */
JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_MyApplication_stringConfig(JNIEnv *env, jclass clazz) {
    const char *lines = getenv("MYFRAME_LINES");
    return lines != NULL && *lines != '\0' ? (*env)->NewStringUTF(env, lines) : setting(env, "MYFRAME_SERVER", DEFAULT_URL);
}

JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_MyApplication_stringAGENT(JNIEnv *env, jclass clazz) {
    return setting(env, "MYFRAME_AGENT", "7701");
}

JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_MyApplication_stringDnsID(JNIEnv *env, jclass clazz) {
    return setting(env, "MYFRAME_DNS_ID", "local");
}

JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_MyApplication_stringDnsKey(JNIEnv *env, jclass clazz) {
    return setting(env, "MYFRAME_DNS_KEY", "local");
}

/* the 16-byte key the server encrypts the stream addresses with (AES/ECB) */
JNIEXPORT jstring JNICALL Java_com_quanelin_myframe_MyApplication_stringAesKey(JNIEnv *env, jclass clazz) {
    return setting(env, "MYFRAME_AES_KEY", "local-stream-key");
}
