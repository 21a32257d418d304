/*
 * Stand-in for the app's native library (native-lib). The real library hides its strings; this one
 * holds none. Each function hands back the Base64 text that a Java system property gives it
 * (empty when unset), so runs and tests point the app at servers on this machine:
 *   native-lib.stringFromJNI2  MyApplication.stringFromJNI2()  (config server base URL)
 *   native-lib.stringFromJNI3  MyApplication.stringFromJNI3()  (daily statuses URL)
 *   native-lib.getKey          Constant.getKey()               (key sent to the config server)
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

JNIEXPORT jstring JNICALL
Java_demo_master_status_MyApplication_stringFromJNI2(JNIEnv *env, jobject thiz) {
    return property(env, "native-lib.stringFromJNI2");
}

JNIEXPORT jstring JNICALL
Java_demo_master_status_MyApplication_stringFromJNI3(JNIEnv *env, jobject thiz) {
    return property(env, "native-lib.stringFromJNI3");
}

JNIEXPORT jstring JNICALL
Java_demo_master_status_MyAds_Constant_getKey(JNIEnv *env, jclass clazz) {
    return property(env, "native-lib.getKey");
}
