/*
 * Reads the file named by the last argument, starts a Spring context from applicationContext.xml
 * on the class path, and then takes one of two paths. In send mode it hands the text to a message
 * producer as a one-way message. In call mode it looks up a bean by name and finds a one-argument
 * method on it. It parses the text into that method's parameter type, invokes it and prints the
 * result. The context is closed by try-with-resources on the normal return paths.
 */
package com.elreno.commodity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads the Spring context and runs one job:
 * <pre>
 * call &lt;bean&gt; &lt;method&gt; &lt;request.json&gt;   calls a service with the request and prints the reply as JSON
 * send &lt;topic&gt; &lt;tag&gt; &lt;message.json&gt;     publishes a message through the MQ stand-in
 * </pre>
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // Both modes need exactly four arguments. Exit code 2 marks a usage error, as it does for
        // an unmatched method below.
        if (args.length != 4 || !("call".equals(args[0]) || "send".equals(args[0]))) {
            System.err.println("usage: call <bean> <method> <request.json> | send <topic> <tag> <message.json>");
            System.exit(2);
        }
        // The file is read as UTF-8 before the context starts, so a missing file fails with an
        // IOException before any bean is created.
        String content = new String(Files.readAllBytes(Paths.get(args[3])), StandardCharsets.UTF_8);
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml")) {
            if ("send".equals(args[0])) {
                // The producer is built directly rather than taken from the context, so it must
                // receive the context through setApplicationContext before sending.
                ProxyMessageProducer producer = new ProxyMessageProducer();
                producer.setApplicationContext(context);
                producer.sendOneway(new ProxyMessage(args[1], args[2], content));
                return;
            }
            Object service = context.getBean(args[1]);
            // getMethods lists only public methods, inherited ones included. The first whose name
            // matches and that takes exactly one parameter is used, so with overloads the pick
            // follows reflection order.
            for (Method method : service.getClass().getMethods()) {
                if (method.getName().equals(args[2]) && method.getParameterCount() == 1) {
                    // The generic parameter type is passed so that a parameter declared as, for
                    // example, a List of some type parses into elements of that type rather than
                    // plain maps.
                    Object request = JSON.parseObject(content, method.getGenericParameterTypes()[0]);
                    try {
                        // PrettyFormat indents the output, and WriteDateUseDateFormat prints dates
                        // as formatted strings instead of epoch milliseconds.
                        System.out.println(JSON.toJSONString(method.invoke(service, request), SerializerFeature.PrettyFormat,
                                SerializerFeature.WriteDateUseDateFormat));
                    } catch (InvocationTargetException e) {
                        // Reflection wraps whatever the service throws. Anything other than a
                        // BusinessException is rethrown still wrapped and ends main with a stack
                        // trace.
                        if (!(e.getCause() instanceof BusinessException)) {
                            throw e;
                        }
                        // A BusinessException becomes "msgCode: message" on stderr with exit code
                        // 1.
                        System.err.println(((BusinessException) e.getCause()).getMsgCode() + ": " + e.getCause().getMessage());
                        System.exit(1);
                    }
                    return;
                }
            }
            System.err.println("no method " + args[2] + " with one parameter on bean " + args[1]);
            System.exit(2);
        }
    }
}
