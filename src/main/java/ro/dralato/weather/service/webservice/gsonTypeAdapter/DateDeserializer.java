/*
 * Gson adapter that turns a JSON date string into a chosen Date subclass, using the class and
 * format supplied by the CustomWeatherDate given at construction.
 */
package ro.dralato.weather.service.webservice.gsonTypeAdapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

import ro.dralato.weather.service.webservice.model.Weather;

public class DateDeserializer<T extends Date> implements JsonDeserializer<T> {

    private Weather.CustomWeatherDate weatherDateFormat;

    public DateDeserializer( Weather.CustomWeatherDate weatherDateFormat ) {
        this.weatherDateFormat = weatherDateFormat;
    }


    @Override
    public T deserialize(JsonElement je, Type type, JsonDeserializationContext jdc)
            throws JsonParseException {
        try {
            // The date class needs an accessible no-argument constructor. The cast is unchecked,
            // so the class returned here must match T.
            T weatherDate = (T) weatherDateFormat.getWeatherDateClass().newInstance();
            weatherDate.setTime( weatherDateFormat.getDateFormat().parse( je.getAsString() ).getTime() );
            return weatherDate;
        } catch ( ParseException e ) {
            e.printStackTrace();
        } catch ( InstantiationException e ) {
            e.printStackTrace();
        } catch ( IllegalAccessException e ) {
            e.printStackTrace();
        }
        // Any parse or creation failure prints the stack trace and yields null, which leaves the
        // field null instead of failing the whole parse.
        return null;
    }
}
