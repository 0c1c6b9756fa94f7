package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class ConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {

        final int end = ParcelReader.readObjectHeader(in);
        String firstString = null;
        String secondString = null;
        ArrayList<String> firstList = null;
        ArrayList<String> secondList = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;

        while (in.dataPosition() < end) {

            int param = in.readInt();
            switch ((char) param) {

                case '\u0002':
                    firstString = ParcelReader.readString(in, param);
                    break;

                case '\u0003':
                    secondString = ParcelReader.readString(in, param);
                    break;

                case '\u0004':
                    firstFlag = ParcelReader.readBooleanField(in, param);
                    break;

                case '\u0005':
                    secondFlag = ParcelReader.readBooleanField(in, param);
                    break;

                case '\u0006':
                    firstList = ParcelReader.readStringList(in, param);
                    break;

                case '\u0007':
                    thirdFlag = ParcelReader.readBooleanField(in, param);
                    break;

                case '\b':
                    fourthFlag = ParcelReader.readBooleanField(in, param);
                    break;

                case '\t':
                    secondList = ParcelReader.readStringList(in, param);
                    break;

                default:
                    ParcelReader.skipField(in, param);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(in, end);
        return new AdResponseParcel(firstString, secondString, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
    }


    @Override
    public final Object[] newArray(int length) {
        return new AdResponseParcel[length];
    }

}
