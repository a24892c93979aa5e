#!/bin/bash
# args: target FRAMEWORK_RES_APK EXTRA_PACKAGES ANDROID_ALL_JAR; cwd: project dir
set -euo pipefail; export LC_ALL=C
t=$PWD/$1 fw=$2 extra=$3 aa=$4; e=$t/android-ext ap=$t/resources.ap_
unpack() { # SCOPE TO CLASSES
  mkdir -p "$t/$2" "$t/$3"
  for f in "$t/aar-files/$1"/*.aar; do
    d=$t/$2/$(basename "$f" .aar); [ ! -e "$f" ] || [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -e "$j" ] || unzip -qo "$j" -d "$t/$3"; done
    [ ! -d "$d/res" ] || perl "$(dirname "$0")/aapt1-compat.pl" "$d/res"
  done; rm -f "$t/$3/META-INF/MANIFEST.MF"; }
unpack compile aar classes; unpack runtime aar classes; unpack test aar-test test-classes
if [ ! "$e/android-ext.apk" -nt "$aa" ]; then # API-30+ framework res (lStar..), android-all ids
  mkdir -p "$e/res/values"
  aapt d resources "$fw" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u >"$e/fw.txt"
  for k in attr color dimen; do
    javap -constants -cp "$aa" "android.R\$$k" | sed -n "s/.* static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/$k\/\1 \2/p"
  done | sort -k1,1 | join -v1 - "$e/fw.txt" | while read -r kn v; do
    k=${kn%/*} n=${kn#*/}
    case $k in attr) echo "<attr name=\"$n\"/>";; color) echo "<color name=\"$n\">#0000</color>";; *) echo "<dimen name=\"$n\">0dp</dimen>";; esac
    printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$k" "$n" "$v"
  done | { echo '<resources>'; cat; echo '</resources>'; } >"$e/res/values/public.xml"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' >"$e/AndroidManifest.xml"
  aapt package -f -x -M "$e/AndroidManifest.xml" -S "$e/res" -F "$e/android-ext.apk"
fi
if [ ! -e "$ap" ] || [ -n "$(find pom.xml src/main/[Ara]* "$t/aar" -newer "$ap" | head -1)" ]; then
  args=(-S src/main/res) pk=(${extra//:/ })
  for d in "$t"/aar/*; do
    [ ! -d "$d/res" ] || args+=(-S "$d/res")
    pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  done
  [ ! -d src/main/assets ] || args+=(-A src/main/assets)
  mkdir -p "$t/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" -I "$e/android-ext.apk" -I "$fw" \
    --extra-packages "$(IFS=:; echo "${pk[*]}")" -J "$t/generated-sources/r" -F "$ap" 2> >(grep -v '^ResourceType W' >&2)
fi
mkdir -p "$t/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$ap" \
  >"$t/test-classes/com/android/tools/test_config.properties"
