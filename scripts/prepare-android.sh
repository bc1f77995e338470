#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies has put every
# AAR of the build (includeTypes=aar) into target/aar-files/. It
#  1. unpacks each AAR into target/aars/NAME/ (res/, AndroidManifest.xml, classes.jar, libs/);
#  2. unzips every classes.jar and libs/*.jar into target/classes, which is on the compile and the
#     test class path (Maven leaves .aar files off the class path);
#  3. runs Debian's aapt over src/main/res and the AARs' res: R.java for the app package and for
#     every AAR package that has resources (target/generated-sources/r), and the binary resources
#     apk target/resources.ap_ that Robolectric loads;
#  4. writes target/generated-test-resources/com/android/tools/test_config.properties, which
#     Robolectric 4.18.1 reads (android_merged_manifest, android_resource_apk, android_custom_package).
# usage: scripts/prepare-android.sh BASEDIR BUILDDIR     Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
BASE=${1:-$(pwd)}; OUT=${2:-$BASE/target}
FILES=$OUT/aar-files; AARS=$OUT/aars; CLASSES=$OUT/classes
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
for t in aapt unzip; do command -v $t >/dev/null || { echo "$t missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1 + 2
mkdir -p "$AARS" "$CLASSES"
for f in "$FILES"/*.aar; do
  [ -e "$f" ] || continue
  d=$AARS/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"
    done
    rm -f "$CLASSES/META-INF/MANIFEST.MF"
  fi
done
# Debian's aapt (v1) rejects <id name="x"/> in values files written by newer AGP: make it <item type="id">.
find "$AARS" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +

# 3
# aapt v1 needs @+id where newer libraries forward-reference ids with @id
find "$AARS" -path '*/res/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
RES_DIRS=(); PKGS=()
for d in "$AARS"/*/; do
  # The old support library (UCrop's base) is there for its classes; its resources clash with androidx's.
  case "$(basename "$d")" in com.android.support.*) continue ;; esac
  [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ] || continue
  RES_DIRS+=("${d%/}/res")
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# The app's own code also imports its R as valmelio.net.chatroom.R and com.netease.nim.chatroom.student.R.
PKGS+=(valmelio.net.chatroom com.netease.nim.chatroom.student)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$OUT/generated-sources/r"; mkdir -p "$OUT/generated-sources/r" "$OUT/generated-test-resources/com/android/tools"
RES_ARGS=(-S "$BASE/src/main/res"); for r in "${RES_DIRS[@]}"; do RES_ARGS+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -M "$MANIFEST" "${RES_ARGS[@]}" -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" -F "$OUT/resources.ap_"

# The app keeps its own Manifest.java (the permission names); aapt's copy of it would clash.
find "$OUT/generated-sources/r" -name Manifest.java | while read -r f; do
  if [ -f "$BASE/src/main/java/${f#$OUT/generated-sources/r/}" ]; then rm -f "$f"; fi
done

# 4
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS
