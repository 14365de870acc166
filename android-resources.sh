#!/usr/bin/env bash
# Run by Maven in target/: unpacks the AARs that the dependency plugin copied to aar/, puts their
# classes in classes/, links the app's and their resources with Debian's aapt, compiles the
# libraries' R classes and writes Robolectric's test_config.properties.
set -euo pipefail
base=$(cd .. && pwd)
rm -rf aar-x r && mkdir -p aar-x classes r test-classes/com/android/tools
res=() pkgs=()
for aar in aar/*.aar; do
    d=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
    if [ -d "$d/res" ]; then
        # aapt v1 rejects <id name=".."/> in library values and doesn't know android:lStar (API 31).
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
        res+=(-S "$d/res")
    fi
    [ ! -s "$d/R.txt" ] || pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_ -J r --extra-packages "$extra"
# The app's own R is the committed src/main/java/com/example/saskatoondome/R.java.
find r -name R.java ! -path 'r/com/example/saskatoondome/*' -print0 | xargs -0 javac -nowarn -d classes
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.example.saskatoondome\n' \
    "$base/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
