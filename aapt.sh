#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) from the project root.
# Needs Debian's aapt + android-framework-res, and target/aars.txt (dependency:build-classpath, AARs only).
set -euo pipefail
T="${1:-target}"
APP_PKG=com.quarotra.cardmaker.invitemaker
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

res=() pkgs=()
IFS=: read -r -a aars < "$T/aars.txt" || true  # the file has no final newline
for aar in "${aars[@]}"; do
  d="$T/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  # AAR classes (and jars bundled in libs/) go where javac, kotlinc and surefire all look
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    rm -rf "$d"/res/*-v3[0-9]*   # resources for API 30+ may name framework resources that API 29 lacks
    # AAR res is written for aapt2; aapt (v1) wants <item type="id"> for <id>, and no format on android: attrs
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<dimen name="\([^"]*\)">\([-0-9.]*%p\?\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
    # aapt (v1) resolves @id/x only after x was created: let every reference create it
    find "$d/res" -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  # an R class only for the libraries whose classes read their own R
  if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -acF "${pkg//.//}/R\$" >/dev/null; then pkgs+=("$pkg"); fi
done

# one resource table for app + libraries (app res first = highest priority, as in AGP),
# R.java for the app package and for every library package, all with the same ids
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I "$FRAMEWORK" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# Robolectric (binary resources mode) reads this from the test class path
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=$APP_PKG
PROPS
