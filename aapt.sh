#!/usr/bin/env bash
# Run by the build in target/: unpacks the AARs onto the classpath, then aapt makes R and the resources.
set -e
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -q "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
done
mkdir -p gen classes/com/android/tools
m=$PWD/../src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M "$m" -S ../src/main/res -S aar/appcompat-v7/res -S aar/cardview-v7/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages android.support.v7.appcompat:android.support.v7.cardview -J gen -F resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=currency.modi.keynote.guideprank\n' \
  "$m" "$PWD/resources.ap_" > classes/com/android/tools/test_config.properties
