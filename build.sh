set -e
mvn -q test-compile
awk '/class [a-z]+ \{/{t=$5}/int /{print "com.sellerex.books2424:" t "/" $4 "=" $6}' src/main/java/com/sellerex/books2424/R.java | tr -d ';' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/ids -o target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
