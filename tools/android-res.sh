#!/bin/bash
# Puts the AARs that Maven copied to target/aar on the class path (their classes.jar and libs/*.jar unpacked
# into target/classes), then makes R with Debian's aapt from the manifest, src/main/res and each AAR's res,
# and writes the test config through which Robolectric finds the resources.
set -e
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [[ $pkg == android.support.* ]]; then
    # the old support library's resources all stand in androidx under the same names: it gets only its R
    pkgs+=("$pkg")
  elif [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 rejects <id name="x"/>
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
    res+=(-S "$d/res")
    pkgs+=("$pkg")
  fi
done
# the support drawables androidx dropped (text-select handles, stars), which support classes still read, go in a res dir of their own
sup="$T/aar-x/support-res"
for f in "$T"/aar-x/com.android.support.*/res/drawable*/*; do
  [ -f "$f" ] || continue; n=$(basename "$f"); q=$(basename "$(dirname "$f")")
  for r in src/main/res "${res[@]}"; do [ "$r" != -S ] && compgen -G "$r/drawable*/${n%%.*}.*" >/dev/null && continue 2; done
  mkdir -p "$sup/$q" && cp "$f" "$sup/$q/"
done
[ -d "$sup" ] && res+=(-S "$sup")
# the app code reads the merged R through one library package as well (com.wang.avi.R.string.app_name)
extra=$(IFS=:; echo "${pkgs[*]}"):com.wang.avi
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$extra" -F "$T/resources.ap_" 1>&2
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.melbebex.yachtsmarina
P
