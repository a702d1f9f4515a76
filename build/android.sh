#!/bin/bash
# Maven runs this in generate-sources: fetches the libraries of build/deps.txt, compiles all resources with Debian's
# aapt (packages aapt, android-framework-res), writes the library R classes and unpacks every library class into
# target/classes (androidx.test: target/test-classes). The committed R.java stays the app's R.
set -euo pipefail
B=${1:?basedir}; ANDROID_ALL=${2:?android-all jar}; T=$B/target; W=$B/target/android
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "android.sh: needs 'apt-get install aapt android-framework-res'" >&2; exit 1; }
rm -rf $W $T/generated-sources/android-r; mkdir -p $W/lib $W/aar $T/classes $T/test-classes
# 1. the libraries, each without its transitive dependencies, through a throwaway pom
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>deps</artifactId><version>1</version><dependencies>'
  grep -v '^#' $B/build/deps.txt | while IFS=: read -r g a v t; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done; echo '</dependencies></project>'; } > $W/pom.xml
mvn -B -q -f $W/pom.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:copy-dependencies -Dmdep.prependGroupId=true -DoutputDirectory=$W/deps
for f in $W/deps/*.aar; do unzip -qqo $f -d $W/aar/$(basename $f .aar) -x 'jni/*' lint.jar proguard.txt; done
# 2. library res/, rewritten for aapt v1 (API 29 framework)
aapt dump resources $FW | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > $W/api29-attrs.txt
resargs=()
for d in $W/aar/*/res; do n=$(basename $(dirname $d)); cp -r $d $W/lib/$n; resargs+=(-S $W/lib/$n); done
python3 $B/build/normres.py $W/api29-attrs.txt $W/lib/*
# 3. app res/: aapt v1 rejects res/navigation, so each graph becomes xml/nav__<name> with a navigation alias
cp -r $B/src/main/res $W/app-res
if [ -d $W/app-res/navigation ]; then mkdir -p $W/app-res/xml
  { echo '<resources>'; for f in $W/app-res/navigation/*.xml; do n=$(basename $f .xml); mv $f $W/app-res/xml/nav__$n.xml
    echo "<item type=\"navigation\" name=\"$n\" format=\"reference\">@xml/nav__$n</item>"; done; echo '</resources>'; } > $W/app-res/values/zz_navigation.xml
  rmdir $W/app-res/navigation; fi
python3 $B/build/rpublic.py $B/src/main/java/com/peltabex/quicknap/R.java $W/app-res
# 4. one resource table, app first; aapt's own R for the app (-J) is not used
aapt package -f --auto-add-overlay --no-version-vectors -M $B/src/main/AndroidManifest.xml -I $FW -S $W/app-res "${resargs[@]}" \
  -F $T/quicknap-res.apk -J $W --output-text-symbols $W > $W/aapt.log 2>&1 || { cat $W/aapt.log >&2; exit 1; }
python3 $B/build/libr.py $W/R.txt $ANDROID_ALL $T/generated-sources/android-r $W/aar/*/
# 5. library classes onto the class path
for j in $W/deps/*.jar $W/aar/*/classes.jar $W/aar/*/libs/*.jar; do [ -f $j ] || continue
  case $j in */androidx.test.*) out=$T/test-classes;; *) out=$T/classes;; esac
  unzip -qqo $j -d $out -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' module-info.class 'META-INF/versions/*'
done
# 6. Robolectric reads the binary resources from the aapt apk
mkdir -p $T/test-classes/com/android/tools $W/assets
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$T/quicknap-res.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$W/assets
android_custom_package=com.peltabex.quicknap
P
