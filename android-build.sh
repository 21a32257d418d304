#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; Maven runs this in generate-sources.
# - unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes go to
#   target/classes (test-only ones to target/test-classes), their res/ to aapt;
# - makes R.java (app and every library package) and target/resources.apk with aapt v1;
# - compiles the native-lib stand-in (stubs/native) into target/native;
# - writes the config that tells Robolectric where the manifest and resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar-res" "$T/generated-sources/r"
mkdir -p "$T/aar-res" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/native"

unpack_classes() { # aar dir, destination
    local jar
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # Exit code 11: the jar has no META-INF to leave out.
        unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
    done
    return 0
}

res_args=()
packages=()
for aar in "$T"/aar/main/*.aar; do
    dir="$T/aar-res/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    unpack_classes "$dir" "$T/classes"
    if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
    [ -d "$dir/res" ] || continue
    # aapt v1 knows resources up to API 29 and none of aapt2's shorthands.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e '
        s/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"\s*\/>/<attr name="$1"\/>/g;
        s/<attr\s+name="(android:[^"]*)"\s+format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
        s/<id\s+name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<dimen\s+name="([^"]*)">([0-9.]+%)<\/dimen>/$f{$1} = 1; qq{<item type="fraction" name="$1">$2<\/item>}/ge;
        s/\@dimen\/(\w+)/$f{$1} ? "\@fraction\/$1" : "\@dimen\/$1"/ge;
    ' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res_args+=(-S "$dir/res")
done

for aar in "$T"/aar/test/*.aar; do
    [ -f "$T/aar/main/$(basename "$aar")" ] && continue
    dir="$T/aar-res/test-$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    unpack_classes "$dir" "$T/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_args[@]}" -A src/main/assets \
    --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.apk"

JDK=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" \
    -o "$T/native/libnative-lib.so" stubs/native/native-lib.c

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=growth.info.attitudestatus
EOF
