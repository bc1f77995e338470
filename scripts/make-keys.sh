#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-test-resources): makes, once per build directory, the key
# pair with which the school server's stand-in answers HTTPS (CONNECT through the proxy) for the hosts
# that the code names, and a trust store holding its certificate, which surefire's argLine gives the
# test JVM (javax.net.ssl.trustStore).
# usage: scripts/make-keys.sh BUILDDIR
set -euo pipefail
DIR=${1:?usage: make-keys.sh BUILDDIR}/stand-in-keys
[ -f "$DIR/trust.p12" ] && exit 0
mkdir -p "$DIR"
HOSTS=(api.classroom.example api.portal.example api.school-platform.example assets.example
       public-bucket.oss.example so.eduyun.cn tongbu.eduyun.cn www.app-host.example
       www.eduportal.example www.learnhub.example www.learning-portal.example www.portal.example
       www.school-portal.example www.zxx.edu.cn api.service.example api.eduportal.example
       api.school-portal.example dev-server.example public-bucket.oss-cn-qingdao.aliyuncs.com
       rjwpublic.oss-cn-qingdao.aliyuncs.com)
SAN=$(printf 'dns:%s,' "${HOSTS[@]}"); SAN=${SAN%,}
keytool -genkeypair -alias stand-in -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stand-in \
  -ext "SAN=$SAN" -keystore "$DIR/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias stand-in -keystore "$DIR/server.p12" -storepass changeit -file "$DIR/stand-in.cer"
keytool -importcert -noprompt -alias stand-in -file "$DIR/stand-in.cer" -keystore "$DIR/trust.p12" \
  -storetype PKCS12 -storepass changeit
