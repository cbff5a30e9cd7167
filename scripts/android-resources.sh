#!/usr/bin/env bash
# Builds the app's Android resources with Debian's aapt (aapt 1, Android 10 framework):
# the AARs' res/ folders (copied by Maven into $T/aar) are copied, rewritten where aapt 1
# cannot read aapt2 syntax, and linked with src/main/res into R.java and a resource package.
# Each AAR's classes.jar (and libs/*.jar) is unpacked into the class output folder, and the
# resource package is handed to Robolectric through com/android/tools/test_config.properties.
set -euo pipefail
T=$1
P=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
RES=$T/aar-res
GEN=$T/generated-sources/aapt
stamp=$T/aapt.stamp

# unpack each AAR that Maven copied, then its classes
for f in "$T"/aar/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml 2>/dev/null || true); fi
done
mkdir -p "$T/classes"
for a in "$T"/aar/*/; do
  for j in "$a"classes.jar "$a"libs/*.jar; do
    [ -f "$j" ] || continue
    if [ ! -f "$stamp" ] || [ "$j" -nt "$stamp" ]; then (cd "$T/classes" && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]); fi
  done
done

# resources: redo only when the app's or the AARs' resources changed
if [ -f "$stamp" ] && [ -z "$(find "$P/src/main/res" "$P/src/main/assets" "$P/src/main/AndroidManifest.xml" "$T/aar" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$RES" "$GEN.new"; mkdir -p "$RES" "$GEN.new"
args=(); pkgs=()
for a in "$T"/aar/*/; do
  n=$(basename "$a")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$a/res" ] && [ -n "$(ls -A "$a/res")" ]; then
    cp -r "$a/res" "$RES/$n"; args+=(-S "$RES/$n")
  fi
done
# aapt 1 reads neither API 31 folders nor these aapt2 forms (see shared/analysis/aapt.md)
find "$RES" -type d | grep -E -- '-v3[0-9]' | xargs -r rm -rf
perl -0777 -ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' \
  $(find "$RES" -path "*values*" -name "*.xml") > "$T/macros.tsv"
find "$RES" -name "*.xml" | xargs perl -0777 -i -pe '
  BEGIN { local $/ = "\n"; open F, "'"$T"'/macros.tsv"; while (<F>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
  s/<macro name="[^"]+">[^<]*<\/macro>\s*//g;
  s/\@macro\/([A-Za-z0-9_.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge;
  s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<attr name="android:lStar"\s*\/>//g; s/android:lStar="[^"]*"//g;
  s/"\@id\//"\@+id\//g;
  s/<dimen name="([^"]*)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen">$2<\/item>/g;
  s/<attr format="dimension" name="android:translation([XYZ])"\/>/<attr name="android:translation$1"\/>/g;'
assets=()
[ -d "$P/src/main/assets" ] && assets=(-A "$P/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^com\.zenrinex\.merchant$' | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$P/src/main/AndroidManifest.xml" \
  -S "$P/src/main/res" "${args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -I "$FW" -J "$GEN.new" -F "$T/resources.ap_"
# android:lStar (API 31, 0x01010647) was taken out of ColorStateListItem for aapt 1; androidx.core
# reads R.styleable.ColorStateListItem_android_lStar, and the SDK 35 runtime knows the attribute, so
# it goes back into each R's array in id order.
find "$GEN.new" -name R.java | xargs perl -0777 -i -pe '
  if (s/(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f), /$1, 0x01010647, /) {
    s/ColorStateListItem_alpha = 2;/ColorStateListItem_alpha = 3;/;
    s/ColorStateListItem_lStar = 3;/ColorStateListItem_lStar = 4;\n        public static final int ColorStateListItem_android_lStar = 2;/;
  }'
rm -rf "$GEN" && mv "$GEN.new" "$GEN"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_assets=$P/src/main/assets
android_custom_package=com.zenrinex.merchant
PROPS
touch "$stamp"
