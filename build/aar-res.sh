#!/bin/bash
# Unpacks AARs copied by maven-dependency-plugin, puts their classes on the class path
# (target/classes for app AARs, target/test-classes for test-only AARs), runs aapt to
# generate R.java for the app + every library package and target/resources.ap_,
# and writes Robolectric's com/android/tools/test_config.properties.
set -euo pipefail
cd "$1"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
RES=(-S src/main/res)
PKGS=()
for f in $T/aar-main/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/classes; fi
  for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt 1 cannot read some aapt2-era value syntax used by newer AARs: rewrite it
find $T/aar -path '*/res/values*' -name '*.xml' -exec perl -0pi -e '
  s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;' {} +
# aapt 1 rejects forward references "@id/x" (aapt2 allows them): make them "@+id/x"
find $T/aar -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
for f in $T/aar-all/*.aar; do            # test-only AARs (e.g. androidx.test:monitor)
  [ -f "$T/aar-main/$(basename "$f")" ] && continue
  d=$T/aar/test-$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d $T/test-classes; fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.prilavex.notenotification
EOF
echo "aapt: ${#PKGS[@]} library packages, $(find $T/generated-sources/r -name R.java | wc -l) R.java files"
