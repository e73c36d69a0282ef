#!/usr/bin/env bash
# Prepares an Android (support-library era) app for a plain-Maven build without an Android SDK.
# Called by exec-maven-plugin at generate-sources (see pom.xml); safe to run by hand too:
#   tools/android-prep.sh <basedir> <build-dir> <app-package>
#
# Inputs (written earlier in the build by maven-dependency-plugin:build-classpath):
#   <build-dir>/aars/main.path  the compile/provided-scope .aar files, in Maven's classpath order
#   <build-dir>/aars/test.path  the test/runtime-scope .aar files (e.g. androidx.test:monitor)
# It then
#   1. explodes every AAR into <build-dir>/aars/exploded/<name>/ (only when the .aar is newer);
#   2. copies each AAR's classes.jar and libs/*.jar classes into <build-dir>/classes (main AARs) or
#      <build-dir>/test-classes (test AARs), so that javac and surefire see them as ordinary
#      classes. A class for which src/main/java has a source file is NOT copied (the project's
#      own class shadows the AAR's one);
#   3. runs Debian's aapt (1) once over src/main/res + the AARs' res/ folders, writing R.java for
#      the app package and for every AAR package that has an R.txt (--extra-packages), with
#      constant ids, plus the resource apk Robolectric loads;
#   4. writes com/android/tools/test_config.properties into <build-dir>/test-classes, which is
#      how Robolectric 4.x finds the resource apk and the manifest.
set -euo pipefail
export LC_ALL=C

BASE=$(cd "${1:?basedir}" && pwd)
T=${2:?build dir}
APP_PACKAGE=${3:?app package}
# further packages that get an R with the app's ids (colon-separated), e.g. a base library's
APP_EXTRA=${4:-}
mkdir -p "$T"
T=$(cd "$T" && pwd)

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
SRC=$BASE/src/main/java

AARS=$T/aars
EXPLODED=$AARS/exploded
ANDROID_OUT=$T/android
GEN=$T/generated-sources/r
APK=$ANDROID_OUT/resources.ap_

command -v "$AAPT" >/dev/null || { echo "android-prep: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# Reads a path file written by dependency:build-classpath (one line, ':'-separated).
aar_list() {
  [ -s "$1" ] || return 0
  tr ':' '\n' < "$1" | grep -E '\.aar$' || true
}

# Unique, readable directory name for an .aar in the local repository:
# .../android/arch/core/runtime/1.1.1/runtime-1.1.1.aar -> android.arch.core.runtime-1.1.1
aar_name() {
  local f=$1 v a g
  v=$(basename "$(dirname "$f")")
  a=$(basename "$(dirname "$(dirname "$f")")")
  g=$(dirname "$(dirname "$(dirname "$f")")")
  g=${g#*/repository/}
  echo "$(echo "$g" | tr '/' '.').$a-$v"
}

explode() {
  local f=$1 d
  d=$EXPLODED/$(aar_name "$f")
  if [ ! -f "$d/.exploded" ] || [ "$f" -nt "$d/.exploded" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    touch "$d/.exploded"
  fi
  echo "$d"
}

# Top-level class files that the project's own sources define (for shadowing).
shadowed_list() {
  if [ -d "$SRC" ]; then
    (cd "$SRC" && find . -name '*.java' | sed -e 's|^\./||' -e 's|\.java$||') | sort -u
  fi
}

# Copies the classes of the given exploded AARs into $1, first AAR wins on duplicates.
merge_classes() {
  local dest=$1; shift
  local stage=$dest.aar-stage
  rm -rf "$stage" && mkdir -p "$stage"
  local d j
  for d in "$@"; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -n "$j" -d "$stage"
    done
  done
  rm -rf "$stage/META-INF"
  # Drop classes (and their nested classes) that src/main/java defines itself.
  local s
  while read -r s; do
    [ -n "$s" ] || continue
    echo "android-prep: $s shadowed by src/main/java, AAR copy not used"
    rm -f "$stage/$s.class" "$stage/$s"\$*.class
  done < <(comm -12 \
      <(cd "$stage" && find . -name '*.class' | sed -e 's|^\./||' -e 's|\.class$||' -e 's|\$.*||' | sort -u) \
      <(shadowed_list))
  mkdir -p "$dest"
  # -a keeps the (old) jar-entry mtimes: maven-compiler-plugin then does not see "new" files on
  # the classpath and skips recompiling when nothing changed, while an upgraded AAR's classes
  # still replace the old ones.
  cp -a "$stage/." "$dest/"
  rm -rf "$stage"
}

mkdir -p "$EXPLODED" "$ANDROID_OUT" "$GEN" "$T/classes" "$T/test-classes"

MAIN_DIRS=()
while read -r f; do [ -n "$f" ] && MAIN_DIRS+=("$(explode "$f")"); done < <(aar_list "$AARS/main.path")
TEST_DIRS=()
while read -r f; do [ -n "$f" ] && TEST_DIRS+=("$(explode "$f")"); done < <(aar_list "$AARS/test.path")

merge_classes "$T/classes" "${MAIN_DIRS[@]}"
if [ ${#TEST_DIRS[@]} -gt 0 ]; then merge_classes "$T/test-classes" "${TEST_DIRS[@]}"; fi

# ---- resources -------------------------------------------------------------------------------
RES_ARGS=(-S "$APP_RES")
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS+=(-A "$APP_ASSETS")
EXTRA_PKGS=()
INPUTS=("$MANIFEST" "$APP_RES")
for d in "${MAIN_DIRS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); INPUTS+=("$d/.exploded"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then ASSET_ARGS+=(-A "$d/assets"); fi
  # A library needs its own R class iff it ships a non-empty R.txt (its code references R.*).
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && EXTRA_PKGS+=("$p")
  fi
done
[ -d "$APP_ASSETS" ] && INPUTS+=("$APP_ASSETS")
[ -n "$APP_EXTRA" ] && EXTRA_PKGS+=(${APP_EXTRA//:/ })
EXTRA=$(printf '%s\n' "${EXTRA_PKGS[@]}" | sort -u | paste -sd: -)

STAMP=$ANDROID_OUT/aapt.args
ARGS_NOW=$(printf '%s\n' "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" "$EXTRA")
need_aapt=1
if [ -f "$APK" ] && [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$ARGS_NOW" ] \
   && [ -z "$(find "${INPUTS[@]}" -newer "$APK" -print -quit 2>/dev/null)" ] \
   && [ -f "$GEN/$(echo "$APP_PACKAGE" | tr . /)/R.java" ]; then
  need_aapt=0
fi

if [ $need_aapt = 1 ]; then
  rm -rf "$GEN" && mkdir -p "$GEN"
  # -m -J: R.java per package; no --non-constant-id, so every id is 'public static final int'
  #        (the app switches on R.id values).
  # --auto-add-overlay: later -S dirs (the AARs) may add new resources, earlier ones win.
  # --no-version-vectors: keep <vector> drawables unversioned, as Gradle's
  #        vectorDrawables.useSupportLibrary did with aapt 1.
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$MANIFEST" \
    -I "$FRAMEWORK_RES" \
    "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
    ${EXTRA:+--extra-packages "$EXTRA"} \
    --output-text-symbols "$ANDROID_OUT" \
    -J "$GEN" -F "$APK.tmp"
  mv -f "$APK.tmp" "$APK"
  # aapt writes Manifest.java for the declared permissions; the app keeps its own in src/main/java
  APP_DIR=$(echo "$APP_PACKAGE" | tr . /)
  [ -f "$SRC/$APP_DIR/Manifest.java" ] && rm -f "$GEN/$APP_DIR/Manifest.java"
  echo "$ARGS_NOW" > "$STAMP"
  echo "android-prep: aapt: $(( (${#RES_ARGS[@]}) / 2 )) res dirs, R for $APP_PACKAGE${EXTRA:+:$EXTRA}"
fi

# ---- Robolectric build-system API ------------------------------------------------------------
# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; it ignores
# android_merged_assets and android_merged_resources (assets come from the apk: -A above).
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
EOF
