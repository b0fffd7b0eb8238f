#!/bin/sh
# Run by Maven in generate-sources, after dependency:copy has put the AARs in target/aar and
# target/aar-test. Unpacks each AAR, puts its classes where javac and surefire see them
# (target/classes, target/test-classes), then runs aapt over the app's and the libraries'
# resources: R.java for com.drateno and every library package, and the resource apk that
# Robolectric loads (named in com/android/tools/test_config.properties).
set -e
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-x

jar_into() { # jar, dir; unzip's 11 only says the jar had no META-INF
    unzip -qq -o "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
}

unpack() { # aar, classes dir
    d=$T/aar-x/$(basename "$1" .aar)
    rm -rf "$d"
    mkdir -p "$d"
    unzip -q -o "$1" -d "$d"
    if [ -f "$d/classes.jar" ]; then jar_into "$d/classes.jar" "$2"; fi
    for jar in "$d"/libs/*.jar; do
        if [ -f "$jar" ]; then jar_into "$jar" "$2"; fi
    done
}

RES=""
PACKAGES=""
for aar in $T/aar/*.aar; do
    unpack "$aar" $T/classes
    d=$T/aar-x/$(basename "$aar" .aar)
    if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
    PACKAGES="$PACKAGES $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
for aar in $T/aar-test/*.aar; do
    unpack "$aar" $T/test-classes
done

EXTRA=$(echo $PACKAGES | tr ' ' '\n' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res $RES -I $FRAMEWORK \
    -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$ROOT/$T/resources.ap_
android_custom_package=com.drateno
EOF
