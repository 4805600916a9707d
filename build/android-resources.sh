#!/usr/bin/env bash
# Unpacks the AARs Maven copied to target/aars (classes onto the class path), compiles the app's and the
# libraries' resources with Debian's aapt into target/resources.apk and R.java files, and writes the
# test_config.properties that Robolectric's binary resource mode reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
stamp=$t/aar-x/.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$t/aars" -newer "$stamp" -name '*.aar')" ]; then
  rm -rf "$t/aar-x" "$t/aar-res" "$t/aar-classes"
  mkdir -p "$t/aar-x" "$t/aar-res"
  for aar in "$t"/aars/*.aar; do
    d="$t/aar-x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/aar-classes" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" "module-info.class" "META-INF/versions/*" || [ $? -eq 11 ]; fi
    done
  done
  [ -f "$t/framework-attrs.txt" ] || aapt dump resources "$framework" \
    | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' > "$t/framework-attrs.txt"
  python3 build/fix-aar-res.py "$t/aar-x" "$t/aar-res" "$t/framework-attrs.txt"
  touch "$stamp"
fi
cp -r "$t/aar-classes/." "$t/classes/"
res_args=()
packages=()
for d in "$t"/aar-x/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$t/aar-res/$n" ]; then
    res_args+=(-S "$t/aar-res/$n")
    packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch --non-constant-id \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$t/resources.apk
android_custom_package=com.cymetra.cleaner.remove.water.eject
PROPS
