#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#
#  1. unpacks every AAR listed in target/android/main-aars.txt (written by dependency:build-classpath):
#     classes.jar + libs/*.jar into target/classes, res/ into aapt's input (see filter_res);
#     test-only AARs (androidx.test:monitor, core, ...) into target/test-classes;
#  2. pins the app's resource ids to the values of the committed R.java (aapt2 --stable-ids);
#  3. links app res + library res against framework-res.apk (API 29) + a small supplement of API 30-35
#     framework resources -> target/android/resources.ap_, R.java for every library package whose
#     classes use their own R (compiled into target/classes; aapt's app R.java is only compared with
#     the committed one);
#  4. writes Robolectric's com/android/tools/test_config.properties into target/test-classes.
set -euo pipefail

BASEDIR=${BASEDIR:-$(pwd)}
B=${BUILD_DIR:-$BASEDIR/target}
APP_PACKAGE=${APP_PACKAGE:?set APP_PACKAGE}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MIN_SDK=${MIN_SDK:-24}
TARGET_SDK=${TARGET_SDK:-34}
# MAX_RES_API=29 drops library res folders qualified -v30 and up (not needed with the supplement)
MAX_RES_API=${MAX_RES_API:-99}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
SUPPLEMENT_SRC=${SUPPLEMENT_SRC:-$BASEDIR/tools/framework-supplement}
W=$B/android
JAVAC=javac
[ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/javac" ] && JAVAC=$JAVA_HOME/bin/javac

for tool in aapt aapt2; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: $tool not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES not found (apt-get install -y android-framework-res)" >&2; exit 1; }

rm -rf "$W/aar" "$W/res" "$W/r-src" "$W/app-r" "$W/flat"
mkdir -p "$W/aar" "$W/res" "$W/r-src" "$W/app-r" "$B/classes" "$B/test-classes/com/android/tools"

# dependency:build-classpath output: ':'-separated paths
list_aars() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^[[:space:]]*$/d' || true; }

unzip_classes() { # jar destdir
  unzip -q -o "$1" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
    'module-info.class' 'META-INF/versions/*' 2> >(grep -v '^caution: excluded filename not matched' >&2) \
    || { rc=$?; [ $rc -le 11 ] || exit $rc; }  # 11: an exclude matched nothing
}

# Copy a library res/ folder, rewriting what Debian's aapt2 (Android 10) cannot compile:
# <macro> (material >= 1.6 uses them; aapt2 of Android 12+): @macro/x is replaced by its value.
filter_res() { # src dst
  local src=$1 dst=$2 d base
  mkdir -p "$dst"
  for d in "$src"/*/; do
    base=$(basename "$d")
    if [[ $base =~ -v([0-9]+)$ ]] && [ "${BASH_REMATCH[1]}" -gt "$MAX_RES_API" ]; then continue; fi
    cp -r "$d" "$dst/$base"
  done
  grep -rqF '<macro' "$dst" || return 0
  find "$dst" -name '*.xml' > "$dst.files"
  perl -e '
    open(my $l, "<", $ARGV[0]) or die; my @files = <$l>; chomp @files; my (%m, %text);
    for my $f (@files) { local $/; open(my $h, "<", $f) or die; $text{$f} = <$h>; close $h;
      while ($text{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $m{$1} = $2 } }
    for my $f (@files) { my $t = $text{$f}; my $orig = $t;
      $t =~ s{^[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>[ \t]*\n?}{}msg;
      for (1..5) { last unless $t =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@MISSING_macro/$1"}ge }
      if ($t ne $orig) { open(my $h, ">", $f) or die; print $h $t; close $h } }
  ' "$dst.files"
}

# Framework resources of API 30-35 that the API-29 framework-res.apk lacks (android:lStar of
# androidx.core >= 1.7, @android:color/system_* of material's values-v31, ...): an "android" package
# (aapt -x gives package id 0x01) with the real public ids, linked as a second -I.
INCLUDES=(-I "$FRAMEWORK_RES")
if [ -d "$SUPPLEMENT_SRC" ]; then
  aapt package -f -x -M "$SUPPLEMENT_SRC/AndroidManifest.xml" -S "$SUPPLEMENT_SRC/res" -F "$W/framework-supplement.apk"
  INCLUDES+=(-I "$W/framework-supplement.apk")
fi

LIB_RES=()          # consumers before their dependencies (the order of the pom's dependencies)
PKGS=()
declare -A SEEN_PKG=()
while IFS= read -r aar; do
  name=$(basename "$aar" .aar)
  d=$W/aar/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip_classes "$j" "$B/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    filter_res "$d/res" "$W/res/$name"
    LIB_RES+=("$W/res/$name")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class is needed where the library's code refers to <pkg>.R
  if [ -n "$pkg" ] && [ -z "${SEEN_PKG[$pkg]:-}" ] && [ -f "$d/classes.jar" ] \
     && { unzip -p "$d/classes.jar" '*.class' || true; } | grep -qaF "${pkg//.//}/R\$"; then
    SEEN_PKG[$pkg]=1
    PKGS+=("$pkg")
  fi
done < <(list_aars "$W/main-aars.txt")

while IFS= read -r aar; do
  if list_aars "$W/main-aars.txt" | grep -qxF "$aar"; then continue; fi
  d=$W/aar/test-$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip_classes "$j" "$B/test-classes"
  done
done < <(list_aars "$W/test-aars.txt")

# ---- ids of the committed R.java (app resources only) ----
COMMITTED_R=$(find "$BASEDIR/src/main/java" "$BASEDIR/src/main/kotlin" -path "*/${APP_PACKAGE//.//}/R.java" 2>/dev/null | head -1 || true)
PIN_ARGS=()
if [ -n "$COMMITTED_R" ]; then
  # field name -> resource name: R.java turns '.' into '_', so look the names up in res/
  grep -rhoE 'name="[^"]+"' "$RES" --include='*.xml' | sed 's/name="\(.*\)"/\1/' > "$W/res-names.txt" || true
  find "$RES" -type f | sed 's#.*/##; s#\.9\.png$##; s#\.[^.]*$##' >> "$W/res-names.txt"
  perl -e '
    my ($rjava, $names, $pkg, $out) = @ARGV;
    my %real; open(my $n, "<", $names) or die; while (<$n>) { chomp; (my $k = $_) =~ s/[.:-]/_/g; $real{$k} //= $_ }
    my ($c, @pins); open(my $r, "<", $rjava) or die;
    while (<$r>) { $c = $1 if /class\s+(\w+)\s*\{/;
      next if !defined $c || $c eq "styleable" || $c eq "R";
      if (/static final int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/) { my ($f, $v) = ($1, $2);
        $v = $v =~ /^0x/i ? hex($v) : $v; push @pins, [$c, $real{$f} // $f, $v] } }
    open(my $o, ">", $out) or die;
    printf $o "%s:%s/%s = 0x%08x\n", $pkg, @$_ for @pins;
  ' "$COMMITTED_R" "$W/res-names.txt" "$APP_PACKAGE" "$W/pins.out"
  PIN_ARGS=(--stable-ids "$W/pins.out")
fi

ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
EXTRA=()
[ ${#PKGS[@]} -gt 0 ] && EXTRA=(--extra-packages "$(IFS=:; echo "${PKGS[*]}")")

# aapt2: later overlays win: dependencies first, app last
mkdir -p "$W/flat"
OVERLAYS=()
for ((i=${#LIB_RES[@]}-1; i>=0; i--)); do
  aapt2 compile --dir "${LIB_RES[i]}" -o "$W/flat/lib$i.zip"
  OVERLAYS+=(-R "$W/flat/lib$i.zip")
done
aapt2 compile --dir "$RES" -o "$W/flat/app.zip"
aapt2 link -o "$W/resources.ap_" "${INCLUDES[@]}" --manifest "$MANIFEST" \
  --auto-add-overlay --no-version-vectors --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  "${OVERLAYS[@]}" -R "$W/flat/app.zip" "${ASSET_ARGS[@]}" "${PIN_ARGS[@]}" \
  --java "$W/r-src" "${EXTRA[@]}" --output-text-symbols "$W/R.txt"

# The app's R class is the committed one: check that each resource has its committed id, and do not compile aapt's copy.
APP_R=$W/r-src/${APP_PACKAGE//.//}/R.java
if [ -n "$COMMITTED_R" ]; then
  mv "$APP_R" "$W/app-r/R.java"
  perl -e '
    sub ids { my ($f) = @_; my (%h, $c); open(my $fh, "<", $f) or die "$f: $!";
      while (<$fh>) { $c = $1 if /class\s+(\w+)\s*\{/;
        if (/static final int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/) { my ($n, $v) = ($1, $2); $h{"$c.$n"} = ($v =~ /^0x/i ? hex($v) : $v) } }
      return %h; }
    my %a = ids($ARGV[0]); my %c = ids($ARGV[1]); my $bad = 0;
    for my $k (sort keys %c) { next if $k =~ /^styleable\./;
      next if !exists $a{$k};  # a name of R.java that no code uses has no resource
      if ($a{$k} != $c{$k}) { printf STDERR "R check: %s is 0x%08x in aapt output, 0x%08x in the committed R.java\n", $k, $a{$k}, $c{$k}; $bad++ } }
    exit($bad ? 1 : 0);' "$W/app-r/R.java" "$COMMITTED_R" \
    || { echo "android-res.sh: the committed R.java does not match the compiled resources" >&2; exit 1; }
fi

# compile the library R classes (plain constants); aapt2's javadoc is stripped to keep javac quick
find "$W/r-src" -name R.java > "$W/r-sources.txt"
if [ -s "$W/r-sources.txt" ]; then
  xargs perl -0777 -i -pe 's{/\*.*?\*/}{}sg; s{^\s*\n}{}mg' < "$W/r-sources.txt"
  "$JAVAC" -nowarn -encoding UTF-8 --release 17 -d "$B/classes" @"$W/r-sources.txt"
fi

cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-res.sh: aapt2, $(list_aars "$W/main-aars.txt" | wc -l) AARs, ${#LIB_RES[@]} with res, ${#PKGS[@]} R packages, resources.ap_ $(du -k "$W/resources.ap_" | cut -f1) KiB"
