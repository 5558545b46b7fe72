#!/bin/sh
# Links res/ under R.java's ids, adds the monitor AAR's classes, runs the tests.
set -e
mvn -q test-compile
m=~/.m2/repository
a=14-robolectric-10818077
awk '/class [a-z]+ \{/{t=$5} /int /{sub(";","");print "com.lorlavia.production17222:" t "/" $4 " = " $6}' src/main/java/com/lorlavia/production17222/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link --manifest src/main/AndroidManifest.xml -I $m/org/robolectric/android-all/$a/android-all-$a.jar --stable-ids target/ids.txt -o target/res.apk target/res.zip
(cd target/test-classes && jar xf $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar && jar xf classes.jar)
mvn -q surefire:test
